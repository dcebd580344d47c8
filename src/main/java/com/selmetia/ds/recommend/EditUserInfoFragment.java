/*
 * Screen for editing the current user's name and avatar. The stored values are copied into fields
 * and the form; a picked photo replaces the avatar locally. Save, from the title's right button,
 * uploads a local avatar file if there is one, then sends the name and avatar URL, and on success
 * writes both back to the stored user and closes. Back compares the form with the stored user and
 * asks before discarding unsaved edits.
 */
package com.selmetia.ds.recommend;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.content.ImageBean;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.utils.AlertDialogUtils;
import com.selmetia.ds.common.utils.InputUtils;
import com.selmetia.ds.common.utils.UploadUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentEditUserInfoBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import tech.dalbero.sh.router.Path;

@Path("editUser")
public class EditUserInfoFragment extends DsrDbFragment<FragmentEditUserInfoBinding> implements View.OnClickListener {

    private EditText mEditText;
    /**
     * Working copy of the name; it is read from the EditText again at each save or back press.
     */
    private String userName;
    /**
     * Holds a remote URL, a local path from the photo picker, or nothing; after an upload it is
     * replaced by the returned URL.
     */
    private String userHead;
    /**
     * Set only after the server accepts the edit; onBackPressed reads it to return RESULT_OK.
     */
    private boolean editSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_user_info;
    }

    @Override
    protected void bindDataAndLisntner() {
        mEditText = mDataBinding.etName;

        mDataBinding.userHead.setOnClickListener(this);
        mDataBinding.llHead.setOnClickListener(this);

        User user = UserPlugin.getInstance().getUser();
        if (user != null) {
            // Both working copies start equal to the stored values, so editUser and onBackPressed
            // see no change until the user edits something.
            userHead=user.getAvatar();
            mDataBinding.setImg(user.getAvatar());
            userName=user.getName();
            mEditText.setText(user.getName());
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg).centerText(R.string.user_info).rightText(R.string.save).create();
    }

    @Override
    public void rightClick() {
        editUser();
        // The keyboard is hidden after the request has been started.
        InputUtils.hideKeyboard(mActivity);
    }


    @Override
    public void onClick(View v) {
        // Both the avatar image and its surrounding row open the photo picker.
        if (v.getId() == R.id.user_head || v.getId() == R.id.ll_head) {
            InputUtils.hideKeyboard(mActivity);
            showPhotoPop();
        }
    }

    @Override
    protected void onSelectPhoto(String singlePhoto) {
        // Only a local change; nothing is uploaded until save.
        userHead = singlePhoto;
        mDataBinding.setImg(singlePhoto);
    }

    private void editUser() {
        final User user = UserPlugin.getInstance().getUser();
        if (user != null) {
            userName = mEditText.getText().toString();
            // Nothing is sent when neither value changed; a changed but empty name returns without
            // any request or message.
            if (!TextUtils.equals(userHead, user.getAvatar()) || !TextUtils.equals(userName, user.getName())) {
                if (TextUtils.isEmpty(userName)) {
                    return;
                }
                Flowable.just(TextUtils.isEmpty(userHead) ? "" : userHead).flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String s) throws Exception {
                        // A non-empty value not starting with "http" is taken as a local file and
                        // uploaded first. For example, a picked path becomes the returned URL, and
                        // userHead is overwritten with it so onSuccess stores the remote URL, not
                        // the file path.
                        if (!s.isEmpty() && !s.startsWith("http")) {
                            return UploadUtils.uploadImage(userHead).map(new Function<Data<ImageBean>, String>() {
                                @Override
                                public String apply(Data<ImageBean> imageBeanData) throws Exception {
                                    return userHead = imageBeanData.getData().getUrl();
                                }
                            });
                        } else {
                            // A remote URL is passed on unchanged, and no avatar as "".
                            return Flowable.just(s);
                        }
                    }
                }).flatMap(new Function<String, Publisher<Data<Object>>>() {
                    @Override
                    public Publisher<Data<Object>> apply(String s) throws Exception {
                        // Runs after the upload step, so s is the final avatar URL, or "" for none,
                        // which sends no avatar and leaves the stored one.
                        return RetrofitClient.getUserApi().editUser(userName, s.isEmpty() ? null : s);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<Object>(this,3) {
                                           @Override
                                           public boolean onSuccess(Object o) {
                                               // The stored user is changed only after the server
                                               // accepts the edit, then passed to
                                               // UserPlugin.loginSucess.
                                               user.setName(userName);
                                               user.setAvatar(userHead);
                                               UserPlugin.getInstance().loginSucess(user);
                                               editSuccess=true;
                                               finish();
                                               return super.onSuccess(o);
                                           }
                                       }
                        );
            }
        }
    }

    @Override
    protected boolean onBackPressed() {
        // After a successful save the form matches the stored user, so no dialog follows and false
        // lets default back handling run with RESULT_OK set.
        if (editSuccess){
            setResultData(Activity.RESULT_OK);
        }
        User user = UserPlugin.getInstance().getUser();
        if (user != null) {
            userName = mEditText.getText().toString();
            // Uses the same change test as editUser. Returning true consumes the back press; "yes"
            // leaves through superOnBackPressed without saving, and "no" keeps the screen.
            if (!TextUtils.equals(userHead, user.getAvatar()) || !TextUtils.equals(userName, user.getName())) {
                AlertDialogUtils.builder(R.string.sure_give_up_edit).sureText(R.string.yes).sureAction(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.superOnBackPressed();
                    }
                }).cancelText(R.string.no).build().show(mActivity);
                return true;
            }
        }
        return false;
    }

    @Override
    protected String getPageName() {
        return "编辑个人信息页面";
    }
}
