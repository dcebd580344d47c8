/*
 * Binds one row in a list of the user's articles, with join and share buttons, a swipe-to-reveal
 * delete button and a tap that opens the article detail. Join, share and detail act only for
 * online articles. The rows share `mOpenedSil`, the list of swipe layouts that are currently open.
 * Starting or finishing an open closes every other tracked row first, so one row stays open at a
 * time. The row's own click handler is swapped on each open and close: while the row is open a tap
 * closes it, and once it is closed a tap opens the detail page. Delete goes to the presenter.
 */
package com.selmetia.ds.manage.article;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.BaseItemDecoration;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.MyArticleViewmodelBinding;
import com.selmetia.ds.manage.passport.login.CountryCodeItemDecoration;
import com.selmetia.ds.selection.base.BaseActionViewModel;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.SwipeItemLayout;

public class MyArticleViewModel extends BaseActionViewModel<Article> {
    private MyArticleContract.IPresenter presenter;

    public MyArticleViewModel(MyArticleContract.IPresenter presenter, BaseActionViewModel.OnActionListener<Article> onActionListener) {
        super(onActionListener);
        this.presenter = presenter;
    }

    @Override
    public int getVariable(Article feed, int position) {
        return 55;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.my_article_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull final Article article, final int position) {
        super.initView(binding, article, position);
        final MyArticleViewmodelBinding mDatabinding = (MyArticleViewmodelBinding) binding;
        NoNullUtils.setOnClickListener(mDatabinding.join, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onActionListener && article.isOnline()) {
                    // The listener receives both the position within this view model and the
                    // adapter-wide position, which is the first shifted by `getStartPosition()`.
                    // For example, start 3 and position 2 give 5.
                    onActionListener.onClickJoin(position, position + getStartPosition(), article, MyArticleViewModel.this);
                }
            }
        });
        NoNullUtils.setOnClickListener(mDatabinding.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onActionListener && article.isOnline()) {
                    onActionListener.onClickShare(position, position + getStartPosition(), article, MyArticleViewModel.this);
                }
            }
        });
        //侧滑按钮
        mDatabinding.swipelayout.setDelegate(new SwipeItemLayout.SwipeItemLayoutDelegate() {
            @Override
            public void onSwipeItemLayoutOpened(SwipeItemLayout swipeItemLayout) {
                // Other open rows are closed and the list is cleared before this layout is added,
                // so afterwards the list holds only this row.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
                // While the row is open, a tap on it closes the swipe instead of opening the
                // article.
                mDatabinding.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDatabinding.swipelayout.closeWithAnim();
                    }
                });
            }

            @Override
            public void onSwipeItemLayoutClosed(SwipeItemLayout swipeItemLayout) {
                // Once the row is closed, the tap goes back to opening the detail page, which
                // replaces the close handler set on open.
                mOpenedSil.remove(swipeItemLayout);
                mDatabinding.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (article.isOnline()) {
                            Router.getRouterApi().toArticleDetail(getContext(), article.getShareUrl(null), article.getTitle(), article);
                        }
                    }
                });
            }

            @Override
            public void onSwipeItemLayoutStartOpen(SwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        /** 删除 */
        mDatabinding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open rows are closed before the presenter removes this article, so no row is
                // left showing a delete button.
                closeOpenedSwipeItemLayoutWithAnim();
                if (null != presenter) {
                    presenter.onDelete(position, article);
                }
            }
        });
    }

    /**
     * 合上当前打开的侧滑项
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (SwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // The list is cleared after every tracked row has been told to close, so it starts empty
        // for the next open.
        mOpenedSil.clear();
    }

    /**
     * Shared by every row this view model binds. Rows are added when they open and removed when
     * they close.
     */
    private List<SwipeItemLayout> mOpenedSil = new ArrayList<>();

    @Override
    public void onClick(int position, Article feed) {
        super.onClick(position, feed);
        // Nothing happens for a null or offline article. This matches the online check on the row
        // tap.
        if (null == feed || !feed.isOnline()) {
            return;
        }
        Router.getRouterApi().toArticleDetail(getContext(), feed.getShareUrl(null), feed.getTitle(), feed);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The decoration checks each position against this view model, so it applies only to rows
        // that belong to it.
        return new CountryCodeItemDecoration(getContext(), false).setOnCheckCurrentListener(new BaseItemDecoration.OnCheckCurrentListener() {
            @Override
            public boolean isCurrentViewModel(int itemPosition) {
                return MyArticleViewModel.this.isCurrentViewModel(itemPosition);
            }
        });
    }
}
