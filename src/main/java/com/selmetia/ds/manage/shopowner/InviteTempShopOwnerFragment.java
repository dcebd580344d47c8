/*
 * Lists the activated shop owners invited by the user under a header that shows the user's invite
 * code. While no code is held, each load first fetches the code, puts it into the header and only
 * then requests the list. Otherwise the list is requested directly. A code created through
 * InviteCodePop, opened from the empty view, comes back through createSuccess, which stores it and
 * refreshes the header. A refresh also writes the owner count into the header. The page can be
 * shared through a fixed link, title and the user's avatar.
 */
package com.selmetia.ds.manage.shopowner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrActionView;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.shopowner.InviteCode;
import com.selmetia.ds.common.data.shopowner.ShopOwner;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.main.share.IShareAble;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path("inviteTempShoper")
public class InviteTempShopOwnerFragment extends BaseRefreshFragment<ShopOwner> implements ICreateInviteCodeView, IShareAble{

    /**
     * Stays null until a fetch or createSuccess supplies one, and getFlowable uses it to decide
     * whether to fetch the code first.
     */
    private InviteCode inviteCode;
    /**
     * Created in getHeaderViewModels and written to by the fetch, createSuccess and refresh
     * results.
     */
    private MyInviteCodeViewModel mMyInviteCodeViewModel;

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.invite_temp_owner)
                .rightImage(R.drawable.icon_temp_shoper_help)
                .create();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<ShopOwner> getViewModel() {
        return new TempShopOwnerViewModel();
    }

    /**
     * Only nt is passed on to activedList, as the paging token.
     */
    @Override
    protected Flowable<Data<ListData<ShopOwner>>> getFlowable(final String nt, final String pt) {
        // Without an invite code, load it first; the list request fails if none exists
        return inviteCode == null ? RetrofitClient.getUserApi().getUserInviteCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Data<InviteCode>, Boolean>() {
                    @Override
                    public Boolean apply(Data<InviteCode> inviteCodeData) throws Exception {
                        // Stored even when the response failed, so a null result leaves the field
                        // null and the next load fetches the code again.
                        inviteCode = inviteCodeData.getData();
                        if (!inviteCodeData.isSuccess() || inviteCode == null) {
                            return false;
                        }
                        // Relies on getHeaderViewModels having already created the header model,
                        // or this call throws a NullPointerException.
                        mMyInviteCodeViewModel.addItemWithClean(inviteCode);
                        return inviteCodeData.isSuccess();
                    }
                }).flatMap(new Function<Boolean, Publisher<Data<ListData<ShopOwner>>>>() {
                    @Override
                    public Publisher<Data<ListData<ShopOwner>>> apply(Boolean success) throws Exception {
                        if (!success) {
                            // Turns a missing code into an error, so the list request is never
                            // made and the stream reports the failure.
                            throw new HttpException(10003);
                        }
                        return RetrofitClient.getUserApi().activedList(nt);
                    }
                }) : RetrofitClient.getUserApi().activedList(nt);
    }

    @Override
    protected List<BaseCommonViewModel> getHeaderViewModels() {
        List<BaseCommonViewModel> list = new ArrayList<>();
        mMyInviteCodeViewModel = new MyInviteCodeViewModel(this);
        // A blank InviteCode fills the header until a real code arrives through the fetch or
        // createSuccess.
        mMyInviteCodeViewModel.addItemWithClean(new InviteCode());
        list.add(mMyInviteCodeViewModel);
        return list;
    }

    @Override
    public void showEmptyView() {
        // Shows the empty state only when the list adapter is empty, so an existing list is not
        // hidden.
        if (isEmptyAdapter()) {
            mStateView.showEmptyView();
        }
    }

    @Override
    protected View getEmptyView() {
        return new DsrActionView(mActivity)
                .setImage(R.drawable.icon_empty_invite_shoper)
                .setAction(R.string.create_invite_code, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The empty state offers to create a code, and the popup reports back to
                        // createSuccess on this fragment.
                        new InviteCodePop(InviteTempShopOwnerFragment.this).showCenter();
                    }
                });
    }

    @Override
    public void createSuccess(InviteCode inviteCode) {
        this.inviteCode = inviteCode;
        // Null-checked because createSuccess may be called before the header model exists.
        if(mMyInviteCodeViewModel != null){
            mMyInviteCodeViewModel.addItemWithClean(inviteCode);
        }
        // Switches away from the empty state right away, without reloading the list.
        showSuccessView();
    }

    @Override
    public void onLoadSucess(ListData<ShopOwner> data, boolean isRefresh) {
        super.onLoadSucess(data, isRefresh);
        // Only refreshes update the count, so loading later pages does not overwrite the total.
        if(data != null && isRefresh && mMyInviteCodeViewModel != null){
            int count = data.getCount();
            // A reported count of 0 falls back to the list size: count 0 with 3 items in the list
            // gives 3.
            if(count == 0){
                List<ShopOwner> list = data.getList();
                if(list != null){
                    count = list.size();
                }
            }
            mMyInviteCodeViewModel.setCount(count);
        }
    }

    @Override
    public String getShareImage() {
        return null;
    }

    @Override
    public String getShareUrl(String platform) {
        return "https://h5.shop-app.example/campaign/invite";
    }

    @Override
    public String getShareTitle() {
        return "邀请临时店主";
    }

    @Override
    public String getShareSubTitle() {
        return "邀请临时店主";
    }

    @Override
    public String getShareThumbImage() {
        // Assumes a logged-in user, and falls back to the app's default icon when the avatar is
        // empty.
        User user = UserPlugin.getInstance().getUser();
        String userHead = user.getAvatar();
        if(TextUtils.isEmpty(userHead)){
            userHead = Constant.APP_DEFAULT_ICON;
        }
        return userHead;
    }

    @Override
    public String getSharePrice() {
        return null;
    }

    @Override
    public String typeKey() {
        return "inviteCode";
    }

    @Override
    public void toShareImage(Context context) {

    }

    @Override
    public String getShareTip() {
        return Itn.getStringById(R.string.share_invite_code_tip);
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // The right title icon shows the help popup after the base class has handled the click.
        new TempShoperPop(mActivity).showCenter();
    }
}
