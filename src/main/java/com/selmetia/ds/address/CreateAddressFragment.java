/*
 * Form for adding or editing a delivery address, bound through data binding to one PostAddress.
 * onCreate takes the address from the arguments or makes an empty one for the current user. It
 * treats a province id of 0 as a new address and keeps a Gson copy so unsaved edits can be
 * detected. Tapping the region field opens the region picker, whose returned list fills in the
 * region text and the three ids. Save validates the form, then either returns the address directly
 * or posts a create or update request and returns the server's Addrees. Back asks before
 * discarding changes.
 */
package com.selmetia.ds.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.PostAddress;
import com.selmetia.ds.common.data.address.Region;
import com.selmetia.ds.common.data.address.UpdateAddress;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.AlertDialogUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentCreateAddressBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.toast.Toast;

/**
 * 新增收获地址
 */
@Path(value = "createAddress")
public class CreateAddressFragment extends DsrDbFragment<FragmentCreateAddressBinding> implements View.OnClickListener{
    private PostAddress mPostAddress;
    private Gson mGson = new Gson();
    /**
     * True when the address has no province id; it picks the title text and decides whether save
     * calls create or update.
     */
    private boolean isCreate;
    /**
     * Position taken from the arguments and sent back with the update result under "position".
     */
    private int updatePosition;
    /**
     * Snapshot taken in onCreate; onBackPressed compares the live address to it with equals.
     */
    private PostAddress cloneAddress;
    /**
     * Set from the "boolean" argument; when true, save returns the address without any network
     * call.
     */
    private boolean startkit;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startkit = false;
        if(getArguments()!=null){
            mPostAddress = getArguments().getParcelable("parcelable");
            updatePosition = getArguments().getInt("position");
            startkit = getArguments().getBoolean("boolean",false);
        }
        // Without an argument address, a new one is created carrying the current user's id, and
        // its province id of 0 makes it a create.
        if(mPostAddress==null) {
            mPostAddress = new PostAddress();
            mPostAddress.setUserId(UserPlugin.getInstance().getUserId());
        }
        if(mPostAddress.getProvinceId()==0){
            isCreate = true;
        }
        // The JSON round trip builds a separate object, so edits made through binding to
        // mPostAddress do not reach the snapshot.
        cloneAddress = mGson.fromJson(mGson.toJson(mPostAddress),PostAddress.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.setAddress(mPostAddress);
        // The layout receives this fragment as chooseRegion, so its onClick here opens the region
        // picker.
        mDataBinding.setChooseRegion(this);
    }

    @Override
    public void onClick(View v) {
        // With all three ids set, the picker gets them and opens on the current selection; if any
        // id is 0 it opens with no preset.
        if(mPostAddress.getProvinceId()!=0&&mPostAddress.getCityId()!=0&&mPostAddress.getTownId()!=0){
            Router.getRouterApi().toChooseAddress(mActivity,mPostAddress.getProvinceId(),mPostAddress.getCityId(),mPostAddress.getTownId());
        }else{
            Router.getRouterApi().toChooseAddress(mActivity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1 and RESULT_OK change the address; a missing intent or a
        // list shorter than three leaves it untouched.
        if(requestCode==1&&resultCode==Activity.RESULT_OK){
            if(data==null) return;
            List<Region> list = data.getParcelableArrayListExtra("list");
            if(list==null||list.size()<3) return;
            StringBuilder sb = new StringBuilder();
            // Region text joins the first three regions' toString, each followed by a space, so
            // regions A, B and C give "A B C " with a trailing space.
            for(int i=0;i<3;i++){
                Region region = list.get(i);
                sb.append(region.toString()).append(" ");
            }
            String res = sb.toString();
            mPostAddress.setRegion(res);
            mPostAddress.setProvinceId(list.get(0).getId());
            mPostAddress.setCityId(list.get(1).getId());
            mPostAddress.setTownId(list.get(2).getId());
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_default)
                .centerText(isCreate?R.string.create_address:R.string.update_address)
                .rightText(R.string.save)
                .create()
                .click(this);
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // checkValid shows a toast for the first missing field, and save stops there.
        if(!checkValid()){
            return;
        }
        if(startkit){
            Bundle bundle = new Bundle();
            // This path converts the address to Addrees through Gson and returns it at once; the
            // default checkbox is not copied into it.
            Addrees addrees = mGson.fromJson(mGson.toJson(mPostAddress),Addrees.class);
            bundle.putParcelable("parcelable",addrees);
            setResultData(bundle);
            mActivity.superOnBackPressed();
        }else{
            // The default flag is read from the checkbox only just before a network save.
            mPostAddress.setChoose(mDataBinding.cbDefaulth.isChecked());
            if(isCreate){
                create();
            }else{
                update();
            }
        }

    }

    private void create(){
        // The request runs on the io scheduler and the result is handled on the main thread; on
        // success the server's Addrees is returned under "parcelable" and the screen closes
        // through superOnBackPressed.
        PostBeanBody postBeanBody = PostBeanBody.create(mPostAddress);
        RetrofitClient.getUserApi().createAddress(postBeanBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<Addrees>(this) {
                    @Override
                    public boolean onSuccess(Addrees addrees) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("parcelable",addrees);
                        setResultData(bundle);
                        mActivity.superOnBackPressed();
                        return super.onSuccess(addrees);
                    }
                });
    }

    private void update(){
        // update runs only when isCreate is false, meaning the address came from the arguments
        // with a province id, and the cast needs that object to be an UpdateAddress at runtime.
        UpdateAddress updateAddress = (UpdateAddress) mPostAddress;
        PostBeanBody body = PostBeanBody.create(updateAddress);
        RetrofitClient.getUserApi().updateAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<Addrees>(this) {
                    @Override
                    public boolean onSuccess(Addrees addrees) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("parcelable",addrees);
                        // The result carries the server's address and also the position first
                        // received, so the caller can replace that entry.
                        bundle.putInt("position",updatePosition);
                        setResultData(bundle);
                        mActivity.superOnBackPressed();
                        return super.onSuccess(addrees);
                    }
                });
    }

    /**
     * Checks name, phone, region and then detail in that order; detail is read from the EditText
     * itself, not from mPostAddress.
     */
    private boolean checkValid(){
        if(TextUtils.isEmpty(mPostAddress.getContactName())){
            Toast.show(Itn.getStringById(R.string.tip_input_name));
            return false;
        }
        if(TextUtils.isEmpty(mPostAddress.getContactMp())){
            Toast.show(Itn.getStringById(R.string.tip_input_mp));
            return false;
        }
        if(TextUtils.isEmpty(mPostAddress.getRegion())){
            Toast.show(Itn.getStringById(R.string.tip_input_city));
            return false;
        }
        if(mDataBinding.etContent.getText().length()==0){
            Toast.show(Itn.getStringById(R.string.tip_input_detail));
            return false;
        }
        return true;
    }

    @Override
    protected boolean onBackPressed() {
        // If the address is unchanged, default back handling runs; otherwise a dialog asks, and
        // only its yes action closes the screen.
        if(mPostAddress.equals(cloneAddress)){
            return super.onBackPressed();
        }else{
            AlertDialogUtils.builder(R.string.tip_update_address)
                    .sureText(R.string.yes)
                    .sureAction(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.superOnBackPressed();
                        }
                    })
                    .cancelText(R.string.no)
                    .build()
                    .show(mActivity);
        }
        // Returning true consumes the back press while the dialog decides.
        return true;
    }
}
