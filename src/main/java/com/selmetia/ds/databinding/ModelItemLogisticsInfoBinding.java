/*
 * Binds one LogisticsInfo to the text views of the model_item_logistics_info layout. The
 * constructor captures the views from mapBindings, clears their tags and calls invalidateAll.
 * setInfo and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock, reads the six getters once and writes
 * the strings to the views. Every static inflate and bind overload ends in the constructor, after
 * bind has checked the root view's tag.
 */
package com.selmetia.ds.databinding;

import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.LogisticsInfo;

public class ModelItemLogisticsInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression; tv_copy goes to slot 8 of the array
     * mapBindings fills, after the bound views at 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_copy, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCode;
    /**
     * Exposed for callers only: executeBindings never writes to it, and unlike the other views its
     * tag is not cleared.
     */
    public final android.widget.TextView tvCopy;
    private final android.widget.TextView textView2;
    private final android.widget.TextView textView3;
    private final android.widget.TextView textView4;
    private final android.widget.TextView textView5;
    private final android.widget.TextView textView6;
    private final android.widget.TextView textView7;
    // variables
    private LogisticsInfo mInfo;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ModelItemLogisticsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root layout, 1 to 7 are the bound text views and 8 is the id-only
        // tv_copy.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[1];
        this.tvCode.setTag(null);
        this.tvCopy = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setInfo is
        // never called; with info still null they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 is the full-refresh bit and 0x1 belongs to info, so the
                // 0x3 mask in executeBindings matches either one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 46 is the same id that setInfo reports through notifyPropertyChanged; any other id
            // returns false so the caller knows the value was not taken. A value of another type
            // throws ClassCastException, while null is accepted.
            case 46 :
                setInfo((LogisticsInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setInfo(LogisticsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public LogisticsInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // update sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCode = null;
        java.lang.String infoCk = null;
        java.lang.String infoTime = null;
        java.lang.String infoTel = null;
        java.lang.String infoTrackingCode = null;
        java.lang.String infoCompany = null;
        // A local copy keeps all six reads on the same object even if setInfo runs meanwhile.
        com.selmetia.ds.common.data.order.LogisticsInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info every string stays null, so all seven views are blanked.
                if (info != null) {
                    // read info.code
                    infoCode = info.getCode();
                    // read info.ck
                    infoCk = info.getCk();
                    // read info.time
                    infoTime = info.getTime();
                    // read info.tel
                    infoTel = info.getTel();
                    // read info.trackingCode
                    infoTrackingCode = info.getTrackingCode();
                    // read info.company
                    infoCompany = info.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ck is shown twice, in textView2 and textView4; tvCode gets trackingCode while
            // textView3 gets code.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, infoCk);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, infoCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, infoCk);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, infoTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, infoCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, infoTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, infoTrackingCode);
        }
    }
    public static ModelItemLogisticsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemLogisticsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ModelItemLogisticsInfoBinding>inflate(inflater, R.layout.model_item_logistics_info, root, attachToRoot, bindingComponent);
    }
    public static ModelItemLogisticsInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemLogisticsInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from a container, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.model_item_logistics_info, null, false), bindingComponent);
    }
    public static ModelItemLogisticsInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemLogisticsInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout, or one with
        // no tag, fails here with the tag it found in the message.
        if (!"layout/model_item_logistics_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemLogisticsInfoBinding(bindingComponent, view);
    }
}
