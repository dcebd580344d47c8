/*
 * Toggles a product's collected state on the server and mirrors the outcome on the product object
 * and its list row. onClickJoin chooses onRemove when the product is already collected and onJoin
 * otherwise, and each sends a Join built from 1 and the product id on an io thread, with callbacks
 * on the main thread. The enable flag works as a busy lock: onBegin clears it, and success, or
 * failure when a view model is given, sets it again. Unlike the article flow, no collect count is
 * kept here.
 */
package com.selmetia.ds.selection.base;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.product.Join;
import com.selmetia.ds.common.data.product.JoinResult;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.toast.Toast;

public class SpuPresenter implements BaseActionContract.IPresenter<ProductCategory> {
    /**
     * Supplies the composite disposable that holds each request and receives the success
     * callbacks.
     */
    private BaseActionContract.IView<ProductCategory> iView;

    public SpuPresenter(BaseActionContract.IView<ProductCategory> iView) {
        this.iView = iView;
    }

    @Override
    public void onClickJoin(int positionInViewModel, ProductCategory t, BaseCommonViewModel viewModel) {
        // A disabled product has a request in flight, because onBegin clears the flag, so repeat
        // taps are dropped until it finishes; a null product is ignored.
        if (t != null && t.isEnable()) {
            if (t.isCollectFlag()) {//收藏
                onRemove(positionInViewModel, t, viewModel);
            } else {
                onJoin(positionInViewModel, t, viewModel);
            }
        }
    }

    @Override
    public void onJoin(int position, ProductCategory productCategory, BaseCommonViewModel viewModel) {
        if (productCategory != null) {
            // The join response is typed as Article; its data goes only to the base callback and
            // is not read here.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().joinSpuOrArticle(PostBeanBody.create(new Join(1, productCategory.getId()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnResponse<Article>() {

                @Override
                public void onBegin() {
                    super.onBegin();
                    // Runs before the response arrives, so onClickJoin rejects further taps on
                    // this product from this point on.
                    productCategory.setEnable(false);
                }

                @Override
                public void onEnd(int state, String msg) {
                    super.onEnd(state, msg);
                    // Hides the view's progress indicator once the base callback reports that the
                    // request has ended.
                    iView.dissmissProgress();
                }

                @Override
                public boolean onSuccess(Article data) {
                    // Only the flag changes on success; the view is notified after the product is
                    // enabled again, so it draws the final state.
                    productCategory.setCollectFlag(true);
                    productCategory.setEnable(true);
                    iView.onJoinSucess(position, productCategory, viewModel);
                    Toast.show(Itn.getStringById(R.string.spu_join_shop_sucess));

                    return super.onSuccess(data);
                }

                @Override
                public void onFail(HttpException error) {
                    Toast.show(R.drawable.app_toast_failure, error.getMessage());
                    // The flag is restored and the row redrawn only when a view model is given;
                    // with a null view model the product stays disabled.
                    if (viewModel != null) {
                        productCategory.setEnable(true);
                        viewModel.notifyItemChanged(position);
                    }
                    super.onFail(error);
                }
            }));

        }

    }

    @Override
    public void onRemove(int position, ProductCategory productCategory, BaseCommonViewModel viewModel) {
        if (productCategory != null) {
            // Same flow as onJoin but against the remove endpoint, with a JoinResult response and
            // the collected flag cleared on success.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().removeSpuOrArticle(PostBeanBody.create(new Join(1, productCategory.getId()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnResponse<JoinResult>() {

                @Override
                public void onBegin() {
                    super.onBegin();
                    productCategory.setEnable(false);


                }

                @Override
                public void onEnd(int state, String msg) {
                    super.onEnd(state, msg);
                    iView.dissmissProgress();
                }

                @Override
                public boolean onSuccess(JoinResult data) {

                    // The flag is cleared before onRemoveSucess so the view sees the product as no
                    // longer collected.
                    productCategory.setCollectFlag(false);
                    productCategory.setEnable(true);
                    iView.onRemoveSucess(position, productCategory, viewModel);
                    Toast.show(Itn.getStringById(R.string.spu_remove_shop_sucess));

                    return super.onSuccess(data);
                }

                @Override
                public void onFail(HttpException error) {
                    // The server's error message is shown; the collected flag is left unchanged
                    // because it is only changed on success.
                    Toast.show(R.drawable.app_toast_failure, error.getMessage());
                    if (viewModel != null) {
                        // Re-enabling lets onClickJoin accept the next tap, and notifyItemChanged
                        // redraws the row from the unchanged state.
                        productCategory.setEnable(true);
                        viewModel.notifyItemChanged(position);
                    }
                    super.onFail(error);
                }
            }));
        }
    }

}
