/*
 * Binds a StartkitDetail to a detail screen: name, brief, price and original-price texts, plus the
 * visibility of the buy view, the cycleview header and the empty view. setStartkitDetail stores
 * the object, sets dirty bit 0x1L and requests a rebind, while invalidateAll sets bit 0x2L
 * instead. executeBindings reads the getters once per pass, turns isEmpty and isHeaderEmpty into
 * View visibility constants, and writes these along with the texts whenever either bit is set. The
 * DataBindingUtils.strickout call on the original-price view runs only on a pass where 0x2L is
 * set.
 */
package com.selmetia.ds.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class StartkitDetailFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without binding expressions are looked up by id, in slots 8 to 10.
     * Slots 0 to 7 are found through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verticalscrollview, 8);
        sViewsWithIds.put(R.id.spu1_img_num, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }
    // views
    public final android.widget.TextView buy;
    public final tech.dalbero.sh.widget.cycle.CycleView cycleview;
    public final android.widget.TextView empty;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.TextView spu1ImgNum;
    public final tech.dalbero.sh.widget.verticalpage.VerticalScrollView verticalscrollview;
    // variables
    private StartkitDetail mStartkitDetail;

    private long mDirtyFlags = -1L;

    public StartkitDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes,sViewsWithIds);
        this.buy = (android.widget.TextView) bindings[1];
        this.buy.setTag(null);
        this.cycleview = (tech.dalbero.sh.widget.cycle.CycleView) bindings[3];
        // Unlike the other tagged views, whose tags are cleared, cycleview is left holding the
        // literal tag "header".
        this.cycleview.setTag("header");
        this.empty = (android.widget.TextView) bindings[2];
        this.empty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[10];
        this.spu1ImgNum = (android.widget.TextView) bindings[9];
        this.verticalscrollview = (tech.dalbero.sh.widget.verticalpage.VerticalScrollView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x2L is the flag that the mapping comment lists as null, and it is set only
                // here. executeBindings uses it to decide whether to run strickout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // startkitDetail
            case 87 :
                setStartkitDetail((StartkitDetail) variable);
                return true;
        }
        return false;
    }

    public void setStartkitDetail(StartkitDetail StartkitDetail) {
        this.mStartkitDetail = StartkitDetail;
        // OR-ing keeps any pending 0x2L from an earlier invalidateAll, so the next pass still
        // applies strickout.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports id 87 to registered callbacks before the rebind is
        // scheduled.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public StartkitDetail getStartkitDetail() {
        return mStartkitDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The detail is read once into a local, so the whole pass uses one object even if the
        // setter runs in the meantime.
        StartkitDetail startkitDetail = mStartkitDetail;
        String startkitDetailGetPrice = null;
        boolean startkitDetailIsHeaderEmpty = false;
        String startkitDetailName = null;
        int startkitDetailIsEmptyViewVISIBLEViewGONE = 0;
        String startkitDetailBrief = null;
        int startkitDetailIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean startkitDetailIsEmpty = false;
        String startkitDetailGetOriginalPriceStr = null;
        int startkitDetailIsHeaderEmptyViewGONEViewVISIBLE = 0;

        // The 0x3L mask means that either a new StartkitDetail or a full invalidate recomputes
        // every text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null detail, the strings stay null and both booleans stay false. As a result,
            // buy and cycleview end up VISIBLE, empty is GONE, and all four texts are set to null.
            if (startkitDetail != null) {
                startkitDetailGetPrice = startkitDetail.getPrice();
                startkitDetailIsHeaderEmpty = startkitDetail.isHeaderEmpty();
                startkitDetailName = startkitDetail.getName();
                startkitDetailBrief = startkitDetail.getBrief();
                startkitDetailIsEmpty = startkitDetail.isEmpty();
                startkitDetailGetOriginalPriceStr = startkitDetail.getOriginalPriceStr();
            }
            // Bits 0x4L to 0x80L record which branch of each condition was taken. The later tests
            // in this method check only 0x3L and 0x2L.
            if ((dirtyFlags & 0x3L) != 0) {
                if (startkitDetailIsHeaderEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (startkitDetailIsEmpty) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // View.GONE : View.VISIBLE
            startkitDetailIsHeaderEmptyViewGONEViewVISIBLE = startkitDetailIsHeaderEmpty ? 8 : 0;
            // View.VISIBLE : View.GONE
            startkitDetailIsEmptyViewVISIBLEViewGONE = startkitDetailIsEmpty ? 0 : 8;
            // View.INVISIBLE : View.VISIBLE
            startkitDetailIsEmptyViewINVISIBLEViewVISIBLE = startkitDetailIsEmpty ? 4 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buy.setVisibility(startkitDetailIsEmptyViewINVISIBLEViewVISIBLE);
            this.cycleview.setVisibility(startkitDetailIsHeaderEmptyViewGONEViewVISIBLE);
            this.empty.setVisibility(startkitDetailIsEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, startkitDetailName);
            TextViewBindingAdapter.setText(this.mboundView5, startkitDetailBrief);
            TextViewBindingAdapter.setText(this.mboundView6, startkitDetailGetPrice);
            TextViewBindingAdapter.setText(this.mboundView7, startkitDetailGetOriginalPriceStr);
        }
        // Runs only when 0x2L is set, which happens at construction and on invalidateAll. Setting
        // a new StartkitDetail alone does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.strickout(this.mboundView7, true);
        }
    }

    public static StartkitDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StartkitDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StartkitDetailFragmentBinding>inflate(inflater, R.layout.startkit_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static StartkitDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StartkitDetailFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.startkit_detail_fragment, null, false), bindingComponent);
    }
    public static StartkitDetailFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StartkitDetailFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws, with the tag that was found included in the message.
        if ("layout/startkit_detail_fragment_0".equals(view.getTag())) {
            return new StartkitDetailFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): startkitDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
