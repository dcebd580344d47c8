/*
 * Binds one article card in the feed; inside it, a horizontal nested list shows a product-count
 * cell (ScrollViewModel1) followed by the article's products (ScrollViewModel2). Scrolling that
 * list fades a background view and sets the article's open flag. The scroll offset is saved on the
 * Article, so a recycled card can restore it when it is bound again. Taps on the card open the
 * article detail, and the share and join areas report to the OnActionListener.
 */
package com.selmetia.ds.selection.main.child1;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.SelectionChild1FeedViewmodelBinding;
import com.selmetia.ds.selection.base.BaseActionViewModel;
import com.selmetia.ds.selection.spu.detail.FullyLinearLayoutManager;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

public class Child1FeedViewModel extends BaseActionViewModel<Article> {
    /**
     * Pixel distance, read from a dimension resource once the context is set, at which the card
     * counts as open; it is also the target offset when opening from the flag.
     */
    private int scrollLimit;
    /**
     * Alpha the background reaches when the scroll offset equals scrollLimit.
     */
    private final float ALPHHA_MAX = 0.7F;

    public Child1FeedViewModel(OnActionListener<Article> onActionListener) {
        super(onActionListener);
    }

    @Override
    protected void initWhitContext() {
        super.initWhitContext();
        scrollLimit = context.getResources().getDimensionPixelOffset(R.dimen.q981);
    }

    @Override
    public int getVariable(Article entity, int position) {
        return 20;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.selection_child1_feed_viewmodel;
    }

    private boolean isNoScroll2Left(RecyclerView recyclerView, int scrollX) {
        return (recyclerView != null && recyclerView.canScrollHorizontally(scrollX)) || scrollX == 0;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull Article data, int position) {
        super.initView(binding, data, position);
        final Article article = data;
        final  SelectionChild1FeedViewmodelBinding mDatadinding = (SelectionChild1FeedViewmodelBinding) binding;
        // A recycled binding keeps its layout manager and adapter, so the nested list is built
        // only on the first bind of a view; later binds only refresh the two models' data.
        if (mDatadinding.recyclerview.getLayoutManager() == null) {
            FullyLinearLayoutManager lm = new FullyLinearLayoutManager(getContext());
            lm.setOrientation(RecyclerView.HORIZONTAL);
            mDatadinding.recyclerview.setLayoutManager(lm);
            CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(getContext());
            mDatadinding.recyclerview.setAdapter(adapter);
            mDatadinding.recyclerview.setFocusable(false);
            // Order matters: the code below fetches these models by add position, 0 for the count
            // cell and 1 for the products.
            BaseCommonViewModel[] vms = new BaseCommonViewModel[] {new ScrollViewModel1(article.getProductSize()), new ScrollViewModel2()};
            adapter.addViewModels(vms);
        }

        boolean isDisplay = article.getProductList()!=null
                                                            && !article.getProductList().isEmpty();
        NoNullUtils.setVisible(mDatadinding.recyclerview, isDisplay);
        if (mDatadinding.recyclerview.getAdapter() != null) {
            final CommonRecyclerViewAdapter adapter = (CommonRecyclerViewAdapter) mDatadinding.recyclerview.getAdapter();
            final RecyclerView.LayoutManager rlm = mDatadinding.recyclerview.getLayoutManager();
            if (isDisplay && rlm != null && rlm instanceof LinearLayoutManager) {
                final LinearLayoutManager lm = (LinearLayoutManager)rlm;
                // Set on every bind, replacing the listener that captured the previously bound
                // article.
                mDatadinding.recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int mPosition = lm.findFirstVisibleItemPosition();
                        if (mPosition == 0) {
                            View firstVisiableChildView = lm.findViewByPosition(mPosition);
                            int itemWidth = firstVisiableChildView.getWidth();
                            // Only the first item, the count cell, drives the fade; mPosition is 0
                            // here, so scrollX is just how far its left edge has moved past the
                            // start. Example: a left edge at -150 px gives scrollX 150, and with a
                            // scrollLimit of 300 the alpha is 150 * 0.7 / 300 = 0.35.
                            int scrollX = (mPosition) * itemWidth - firstVisiableChildView.getLeft();
                            float alpha = scrollX * ALPHHA_MAX / scrollLimit;
                            mDatadinding.bg.setAlpha(alpha);
                            // Open once the fade reaches its top value or the list cannot scroll
                            // further in the direction of scrollX.
                            if (alpha >= ALPHHA_MAX || !mDatadinding.recyclerview.canScrollHorizontally(scrollX)) {
                                article.setOpen(true);
                            } else {
                                article.setOpen(false);
                            }
                            // Saved on the article so the next bind can restore the same position.
                            article.setScrollX(scrollX);
                        }
                    }
                });
                BaseCommonViewModel temp0 = adapter.getViewModelByAddPosition(0);
                if (temp0 != null && temp0 instanceof ScrollViewModel1) {
                    ScrollViewModel1 viewModel1 = (ScrollViewModel1) temp0;
                    // The count is refreshed on each bind, because the model was seeded only with
                    // the first article bound to this view.
                    viewModel1.addItemWithClean(article.getProductSize());
                    viewModel1.setOnClickListener(new ScrollViewModel1.OnClickListener() {
                        @Override
                        public void onClickItem() {
                            int mPosition = lm.findFirstVisibleItemPosition();
                            if (mPosition == 0) {//第一个
                                View firstVisiableChildView = lm.findViewByPosition(mPosition);
                                int itemWidth = firstVisiableChildView.getWidth();
                                int scrollX = (mPosition) * itemWidth - firstVisiableChildView.getLeft();
                                // A tap on the count cell while the list is scrolled first scrolls
                                // it back to the start; only a tap on the unscrolled list opens
                                // the article detail.
                                if (scrollX > 0) {
                                    mDatadinding.recyclerview.smoothScrollBy(-scrollX, 0);
                                } else {
                                    Router.getRouterApi().toArticleDetail(getContext(),
                                        article.getShareUrl(null), article.getTitle(), article);
                                }
                            }
                        }

                        @Override
                        public void onCliclFlag() {
                            int mPosition = lm.findFirstVisibleItemPosition();
                            if (mPosition == 0) {
                                View firstVisiableChildView = lm.findViewByPosition(mPosition);
                                int itemWidth = firstVisiableChildView.getWidth();
                                int scrollX = (mPosition) * itemWidth - firstVisiableChildView.getLeft();
                                // The flag toggles the card. A closed card scrolls forward by the
                                // gap to scrollLimit: from offset 100 with a limit of 300 it
                                // scrolls 200 px. An open card scrolls back to offset 0.
                                if (!article.isOpen()) {
                                    L.i("zxj", "scorllX : " + (scrollLimit - scrollX));
                                    mDatadinding.recyclerview.smoothScrollBy(scrollLimit - scrollX,
                                                                                0);
                                } else {
                                    mDatadinding.recyclerview.smoothScrollBy(-scrollX, 0);
                                }
                            }
                        }
                    });
                }
                BaseCommonViewModel temp1 = adapter.getViewModelByAddPosition(1);
                if (temp1 != null && temp1 instanceof ScrollViewModel2) {
                    ScrollViewModel2 viewModel2 = (ScrollViewModel2) temp1;
                    viewModel2.setList(article.getProductList());
                    // Restores the offset saved by the scroll listener by placing item 0 that many
                    // pixels left of the start; a saved value of zero or less starts the list at
                    // its beginning.
                    if (article.getScrollX() > 0) {
                        lm.scrollToPositionWithOffset(0, -article.getScrollX());
                    } else {
                        lm.scrollToPositionWithOffset(0, 0);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // With no products the hidden list's adapter is cleaned instead of being refilled.
                adapter.clean();
            }
        }

        NoNullUtils.setOnClickListener(mDatadinding.sellLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    // Passes both the position within this view model and that position shifted by
                    // getStartPosition(), plus the article and this view model.
                    onActionListener.onClickShare(position,
                            position + getStartPosition(), article, Child1FeedViewModel.this);
                }
            }
        });

        // The join area is enabled only when the article says so; its click listener is attached
        // either way.
        NoNullUtils.setEnable(mDatadinding.joinLayout, article.isEnable());
        NoNullUtils.setOnClickListener(mDatadinding.joinLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClickJoin(position,
                            position+getStartPosition(), article, Child1FeedViewModel.this);
                }
            }
        });

    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    public void onClick(int position, Article entity) {
        super.onClick(position, entity);
        // Tapping the card body opens the article detail with its share URL and title.
        if (entity != null) {
            Router.getRouterApi().toArticleDetail(getContext(),
                    entity.getShareUrl(null), entity.getTitle(), entity);
        }
    }
}
