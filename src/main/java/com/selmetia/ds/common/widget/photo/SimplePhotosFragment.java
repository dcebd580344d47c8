/*
 * Shows one image in the photo pager, taken from the "url" string in the fragment's bundle.
 * onCreate wraps that URL in a one-item list, hands it to the base class and sets the title for
 * page 0; onPageSelected writes a position/size title into the hosting PhotosBaseActivity. The
 * zoom hooks and isGuest return true, and the gesture and setup hooks are left empty.
 */
package com.selmetia.ds.common.widget.photo;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class SimplePhotosFragment extends PhotosBaseFragment<String> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is read only after super.onCreate has run; without a bundle or a "url" entry
        // the list stays empty and no title is set.
        if (bundle != null) {
            String imgUrl = bundle.getString("url");
            if (imgUrl != null) {
                List<String> temp = new ArrayList<>();
                temp.add(imgUrl);
                addDateNotifyDataSetChanged(temp);
                onPageSelected(0);

            }
        }
    }

    @Override
    protected void onPageSelected(int position) {
        if (getActivity() != null && getActivity() instanceof PhotosBaseActivity) {
            // A size of zero is raised to one so the title never reads "1/0"; page 0 then shows
            // "1/1".
            if (size == 0) {
                size = 1;
            }
            ((PhotosBaseActivity) getActivity()).setCenterTitle((position + 1) + "/" + size);
        }
    }

    @Override
    protected PhotosBasePagerAdapter getAdapter() {
        return new PhotosSimpleListAdapter(getActivity(), list);
    }

    @Override
    protected void initView(Bundle bundle) {

    }

    @Override
    protected void bindDataAndLisntner() {


    }

    @Override
    protected String getCurrentImgUrl(int currentPosition) {
        // Same bounds rule as the adapter: null for negative or too-large positions.
        return currentPosition > -1 && list != null && list.size() > currentPosition ? list.get(currentPosition) : null;
    }


    @Override
    public void onLeft() {

    }

    @Override
    public void onUp() {

    }

    @Override
    public void onDown() {
    }

    @Override
    public boolean isGuest() {

        return true;
    }

    @Override
    public boolean isDoubleZoom() {
        return true;
    }

    @Override
    public boolean isScale() {
        return true;
    }

}
