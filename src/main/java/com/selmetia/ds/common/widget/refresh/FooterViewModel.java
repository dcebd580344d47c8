package com.selmetia.ds.common.widget.refresh;

import android.databinding.ViewDataBinding;

import com.selmetia.ds.BR;
import com.selmetia.ds.R;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * The paging footer row of BaseRefreshFragment: one Footer item while the list has items. A
 * loading footer that comes into view asks for the next page; a tap on a failed one retries it.
 */
public class FooterViewModel extends BaseCommonViewModel<Footer> {
    private final Footer footer = new Footer();
    private IRefresh<?> iRefresh;
    /**
     * Set when this footer asked for the next page; cleared by the host's next setState.
     */
    private boolean isRequested;

    public void setIRefresh(IRefresh<?> iRefresh) {
        this.iRefresh = iRefresh;
    }

    public void initFooter() {
        addItem(footer);
    }

    public void setState(int state) {
        footer.setState(state);
        // Cleared before the rebind, so the next loading footer that comes into view may ask for a
        // page again.
        isRequested = false;
        // Before initFooter() there is no row 0, and notifying a missing row would fail.
        if (!isEmpty()) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.footer_viewmodel;
    }

    @Override
    public int getVariable(Footer footer, int position) {
        return BR.footer;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(ViewDataBinding binding, Footer footer, int position) {
        super.initView(binding, footer, position);
        if (footer.getState() == IFooter.FOOTER_LOADING) {
            // Not from inside the RecyclerView's bind pass: the load changes the adapter.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    loadNextPage();
                }
            });
        }
    }

    private void loadNextPage() {
        // The state can change between post() and run(), so it is checked again here. At most one
        // request goes out per setState, and none while a refresh runs or once paging has
        // finished.
        if (iRefresh == null || isRequested || isEmpty()
                || footer.getState() != IFooter.FOOTER_LOADING
                || iRefresh.isRefreshing() || iRefresh.isFinished()) {
            return;
        }
        isRequested = true;
        iRefresh.onLoad(false);
    }

    @Override
    public void onClick(int position, Footer footer) {
        super.onClick(position, footer);
        if (footer != null && footer.getState() == IFooter.FOOTER_FAILURED && iRefresh != null) {
            setState(IFooter.FOOTER_LOADING);
            // Set after setState(), which clears the flag. The rebind that setState() causes posts
            // loadNextPage(), and the flag stops it from sending a second request.
            isRequested = true;
            iRefresh.onLoad(false);
        }
    }
}
