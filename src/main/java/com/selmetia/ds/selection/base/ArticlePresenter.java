/*
 * Toggles an article's collected state on the server and mirrors the outcome on the article object
 * and its list row. onClickJoin chooses onRemove when the article is already collected and onJoin
 * otherwise, and each sends a Join built from 2 and the article id on an io thread, with callbacks
 * on the main thread. The article's enable flag works as a busy lock: onBegin clears it, and
 * success, or failure when a view model is given, sets it again. Each subscription is added to the
 * view's composite disposable.
 */
package com.selmetia.ds.selection.base;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.product.Join;
import com.selmetia.ds.common.data.product.JoinResult;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.toast.Toast;

public class ArticlePresenter implements BaseActionContract.IPresenter<Article> {
    /**
     * Supplies the composite disposable that holds each request and receives the success
     * callbacks.
     */
    private BaseActionContract.IView<Article> iView;

    public ArticlePresenter(BaseActionContract.IView<Article> iView) {
        this.iView = iView;
    }

    @Override
    public void onClickJoin(int positionInViewModel, Article t, BaseCommonViewModel viewModel) {
        // A disabled article has a request in flight, because onBegin clears the flag, so repeat
        // taps are dropped until it finishes; a null article is ignored.
        if (t != null && t.isEnable()) {
            if (t.isCollectFlag()) {//收藏
                onRemove(positionInViewModel, t, viewModel);
            } else {
                onJoin(positionInViewModel, t, viewModel);
            }
        }
    }

    @Override
    public void onJoin(int positionInViewModel, Article article, BaseCommonViewModel viewModel) {
        if (article != null) {
            // Only the local article is updated on success; the Article returned by the server is
            // passed on to the base callback and otherwise unused.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().joinSpuOrArticle(PostBeanBody.create(new Join(2, article.getId()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnResponse<Article>() {

                @Override
                public void onBegin() {
                    super.onBegin();
                    // Runs before the response arrives, so onClickJoin rejects further taps on
                    // this article from this point on.
                    article.setEnable(false);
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
                    article.setCollectFlag(true);
                    // The count is adjusted locally rather than fetched again, e.g. 5 becomes 6;
                    // the flag and count change before onJoinSucess so the view draws the new
                    // state.
                    article.setCollectTimes(article.getCollectTimes() + 1);
                    article.setEnable(true);
                    iView.onJoinSucess(positionInViewModel, article, viewModel);
                    Toast.show(Itn.getStringById(R.string.article_join_shop_sucess));
                    return super.onSuccess(data);
                }

                @Override
                public void onFail(HttpException error) {
                    Toast.show(R.drawable.app_toast_failure, error.getMessage());
                    // The flag is restored and the row redrawn only when a view model is given;
                    // with a null view model the article stays disabled.
                    if (viewModel != null) {
                        article.setEnable(true);
                        viewModel.notifyItemChanged(positionInViewModel);
                    }
                    super.onFail(error);
                }
            }));

        }

    }

    @Override
    public void onRemove(int positionInViewModel, Article article, BaseCommonViewModel viewModel) {
        if (article != null) {
            // Same flow as onJoin but against the remove endpoint, with a JoinResult response and
            // the opposite state changes.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().removeSpuOrArticle(PostBeanBody.create(new Join(2, article.getId()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnResponse<JoinResult>() {

                @Override
                public void onBegin() {
                    super.onBegin();
                    article.setEnable(false);


                }

                @Override
                public void onEnd(int state, String msg) {
                    super.onEnd(state, msg);
                    iView.dissmissProgress();
                }

                @Override
                public boolean onSuccess(JoinResult data) {
                    article.setCollectFlag(false);
                    // Local decrement, e.g. 6 becomes 5; nothing here stops it going below zero.
                    article.setCollectTimes(article.getCollectTimes() - 1);
                    article.setEnable(true);
                    // The view is told only after the flag, count and enable state are already
                    // updated.
                    iView.onRemoveSucess(positionInViewModel, article, viewModel);
                    Toast.show(Itn.getStringById(R.string.article_remove_shop_sucess));
                    return super.onSuccess(data);
                }

                @Override
                public void onFail(HttpException error) {
                    // The server's error message is shown; the collected flag and count are left
                    // unchanged because they are only changed on success.
                    Toast.show(R.drawable.app_toast_failure, error.getMessage());
                    if (viewModel != null) {
                        article.setEnable(true);
                        viewModel.notifyItemChanged(positionInViewModel);
                    }
                    super.onFail(error);
                }
            }));
        }
    }

}
