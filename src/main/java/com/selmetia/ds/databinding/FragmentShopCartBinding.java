/*
 * Binds the fragment_shop_cart layout to a click listener, a CartSummary and an edit-mode flag.
 * Setters record a dirty bit and request a rebind, and executeBindings writes only the views those
 * bits touch. In that pass the two summary texts come from the summary, the listener goes onto the
 * action button and the select-all checkbox, and one row's visibility follows the negation of the
 * edit flag. The RecyclerView is only exposed for the caller to configure.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopcart.CartSummary;

public class FragmentShopCartBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id at index 6 rather than bound, so its tag is left alone
        // and no expression writes to it.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    public final Button btnAction;
    public final CheckBox cbChooseAll;
    public final RecyclerView recyclerView;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private boolean mIsEdit;
    private CartSummary mSummary;
    private View.OnClickListener mClick;
    /**
     * Pending-work bits: 0x1 click, 0x2 summary, 0x4 edit flag, 0x8 full refresh. The masks in
     * executeBindings combine one of these with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 7 views, six by binding index and the RecyclerView by id. The casts rely on the
        // layout placing those widget types at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAction = (Button) bindings[5];
        this.btnAction.setTag(null);
        this.cbChooseAll = (CheckBox) bindings[1];
        this.cbChooseAll.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        setRootTag(root);
        // The first pass after construction sees 0x8 and writes every bound view. With mIsEdit
        // still false, that pass passes true to setVisible for mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 appears in all three masks (0xa, 0xc, 0x9), so this single bit refreshes
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 31 :
                setClick((View.OnClickListener) variable);
                return true;
            case 90 :
                setSummary((CartSummary) variable);
                return true;
            case 48 :
                setIsEdit((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies observers of the
     * property and requests a rebind; the views change only in executeBindings.
     */
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public View.OnClickListener getClick() {
        return this.mClick;
    }
    public void setSummary(CartSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public CartSummary getSummary() {
        return this.mSummary;
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public boolean getIsEdit() {
        return this.mIsEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setter that runs during this pass
        // from having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence summaryCartNum = null;
        java.lang.String summaryOrigin = null;
        android.view.View.OnClickListener click = mClick;
        com.selmetia.ds.common.data.shopcart.CartSummary summary = mSummary;
        boolean IsEdit = mIsEdit;

        boolean booleanIsEditJavaLangObjectNull = false;

        // 0xa is the summary bit (0x2) or a full refresh. A null summary leaves both texts null,
        // which clears the count and origin views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (summary != null) {
                    // read summary.cartNum
                    summaryCartNum = summary.getCartNum();
                    // read summary.origin
                    summaryOrigin = summary.getOrigin();
                }
        }
        // 0xc is the edit bit (0x4) or a full refresh. The local holds the negated flag: false
        // edit mode gives true.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read !IsEdit
                    booleanIsEditJavaLangObjectNull = !IsEdit;
        }
        // 0x9 is the click bit (0x1) or a full refresh. The button and checkbox share one
        // listener, and a null listener is passed through as is.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnAction.setOnClickListener(click);
            this.cbChooseAll.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives true when not editing, so mboundView2's visibility tracks the inverse of
            // mIsEdit.
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mboundView2, booleanIsEditJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summaryCartNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, summaryOrigin);
        }
    }
    public static FragmentShopCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_shop_cart and constructs this binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<FragmentShopCartBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_shop_cart, root, attachToRoot, bindingComponent);
    }
    public static FragmentShopCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopCartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the layout's root LayoutParams are not generated before
        // bind checks the tag.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_shop_cart, null, false), bindingComponent);
    }
    public static FragmentShopCartBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopCartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout, including one with a null tag, ends in a
        // RuntimeException that reports the tag found.
        if (!"layout/fragment_shop_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopCartBinding(bindingComponent, view);
    }
}
