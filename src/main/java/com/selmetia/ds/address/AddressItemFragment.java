/*
 * One page of the region picker. It reads its level, parent region id and an optional preselected
 * id from its arguments, fetches the parent's child regions through RetrofitClient and lists them
 * in RegionAdapter. Both picks and the preselected region's name go to the enclosing
 * ChooseRegionFragment, which must be this fragment's parent. RegionAdapter tracks one highlighted
 * row and redraws through notifyDataSetChanged.
 */
package com.selmetia.ds.address;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.address.Region;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.databinding.FragmentAddressItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddressItemFragment extends DsrDbFragment<FragmentAddressItemBinding> implements AdapterView.OnItemClickListener {

    private RegionAdapter adapter;
    private ChooseRegionFragment parentFragment;

    private int level;
    private int parentId;
    private int id;

    /**
     * This factory leaves "id" unset, so onCreate reads it as 0 and no row is preselected.
     */
    public static AddressItemFragment getInstance(int level, int parentId) {
        AddressItemFragment fragment = new AddressItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        bundle.putInt("parentId", parentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AddressItemFragment getInstance(int level, int parentId, int id) {
        AddressItemFragment fragment = new AddressItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        bundle.putInt("parentId", parentId);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            level = getArguments().getInt("level");
            parentId = getArguments().getInt("parentId");
            // 0 is the default when the two-argument factory was used, and onSuccess treats 0 as
            // no preselection.
            id = getArguments().getInt("id", 0);
        }
        // The cast ties this page to ChooseRegionFragment, whose update methods are called on
        // picks and on preselection.
        parentFragment = (ChooseRegionFragment)getParentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_item;
    }

    @Override
    protected void bindDataAndLisntner() {
        // The adapter is kept in a field because both the response callback and onItemClick read
        // it.
        mDataBinding.listview.setAdapter(adapter = new RegionAdapter(mActivity));
        mDataBinding.listview.setOnItemClickListener(this);

        // The request runs on an io thread and the result arrives on the main thread, since the
        // callbacks touch views and the adapter.
        RetrofitClient.getUserApi().getRegionList(String.valueOf(parentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<Region>>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        showStateView(state, message);
                    }

                    @Override
                    public boolean onSuccess(List<Region> regions) {
                        // A null or empty response leaves the list untouched and returns false.
                        if (regions != null && !regions.isEmpty()) {
                            adapter.addAll(regions);
                            // With a preselected id, the first region whose id matches puts its
                            // name on this level's tab and gets its row highlighted. If no region
                            // matches, nothing is highlighted.
                            if(id != 0){
                                for (int i = 0; i < regions.size(); i++) {
                                    if(regions.get(i).getId() == id){
                                        parentFragment.update(level, regions.get(i).getName());
                                        adapter.update(i);
                                        break;
                                    }
                                }
                                // Only the preselect branch defers to the base onSuccess; the
                                // plain branch returns true directly.
                                return super.onSuccess(regions);
                            }else {
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Region region = adapter.getItem(position);
        // The parent receives the picked Region for this level before the highlight moves. For
        // example, tapping row 2 on level 1 reports that city and highlights row 2.
        parentFragment.update(level, region);
        adapter.update(position);
    }

    /**
     * ListView adapter over the child regions. A checkPosition of -1 means no row is highlighted.
     */
    static class RegionAdapter extends BaseAdapter{

        private List<Region> mRegions = new ArrayList<>();
        private LayoutInflater mLayoutInflater;
        private int checkPosition = -1;

        public RegionAdapter(@NonNull Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mRegions.size();
        }

        @Override
        public Region getItem(int position) {
            return mRegions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // Rows are recycled: on inflate the TextView is stored as the view's tag, and reused
            // views read it back instead of looking it up again.
            if (convertView == null){
                convertView = mLayoutInflater.inflate(R.layout.item_region, parent, false);
                textView = convertView.findViewById(R.id.text);
                convertView.setTag(textView);
            }else {
                textView = (TextView)convertView.getTag();
            }
            textView.setText(getItem(position).getName());
            // Only the row at checkPosition is marked selected, so at most one row appears chosen.
            textView.setSelected(checkPosition == position);
            return convertView;
        }

        public void addAll(List<Region> list){
            // This replaces the rows rather than adding to them, and it does not reset
            // checkPosition.
            mRegions.clear();
            mRegions.addAll(list);
            notifyDataSetChanged();
        }

        public void update(int checkPosition){
            this.checkPosition = checkPosition;
            notifyDataSetChanged();
        }
    }
}
