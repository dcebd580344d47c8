/*
 * Binds a StarkitSubOrderBean to the vm_item_starkit_sub_order layout: a thumbnail, a name and a
 * tvLook view whose visibility depends on the status. setSubOrder stores the bean and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits under
 * synchronized(this) before reading thumbnail, name and status. rlStarkitDetail is only located by
 * id and exposed for callers, and tvLook is both bound and public so callers can also attach
 * handlers.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StarkitSubOrderBean;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for vm_item_starkit_sub_order: one kit of a startkit order with its picture and name;
 * the logistics button shows once the order has shipped (status 2003 or 2099).
 */
public class VmItemStarkitSubOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rl_starkit_detail is found by id without a binding. It lands in slot 4, after the four
     * tagged views, and no binding step ever updates it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_starkit_detail, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout rlStarkitDetail;
    @NonNull
    public final TextView tvLook;
    @Nullable
    private StarkitSubOrderBean mSubOrder;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VmItemStarkitSubOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 are tagged bound views, with tvLook at 3, and slot 4 comes from
        // sViewsWithIds. The 0 passed to super means no observable fields, matching onFieldChange
        // returning false.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlStarkitDetail = (RelativeLayout) bindings[4];
        this.tvLook = (TextView) bindings[3];
        this.tvLook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x3 mask treats this bit and the setter's 0x1 alike, so overwriting instead of
            // OR-ing loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 89:
                setSubOrder((StarkitSubOrderBean) variable);
                break;
            // Ids other than 89 return false and leave mSubOrder unchanged. A
            // non-StarkitSubOrderBean value passed with id 89 fails the cast.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSubOrder(@Nullable StarkitSubOrderBean subOrder) {
        this.mSubOrder = subOrder;
        // The 0x1 bit is set after the field write, so a pass that started earlier still leaves
        // one more pass that reads the new bean.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Nullable
    public StarkitSubOrderBean getSubOrder() {
        return mSubOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs after this snapshot re-mark itself
            // for the next pass.
            mDirtyFlags = 0;
        }
        StarkitSubOrderBean subOrder = mSubOrder;
        String subOrderThumbnail = null;
        String subOrderName = null;
        // Status defaults to 0 when the bean is null or no bit is dirty. 0 matches neither checked
        // value, so tvLook is then given false.
        int subOrderStatus = 0;
        if ((dirtyFlags & 0x3L) != 0 && subOrder != null) {
            subOrderThumbnail = subOrder.getThumbnail();
            subOrderName = subOrder.getName();
            subOrderStatus = subOrder.getStatus();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The q180 dimension is read in pixels as a float and truncated to int before it
            // reaches the image loader.
            DataBindingUtils.loadImg(this.mboundView1, subOrderThumbnail, (int) this.mboundView1.getResources().getDimension(R.dimen.q180));
            TextViewBindingAdapter.setText(this.mboundView2, subOrderName);
            // Unlike the other setVisible calls, this one gets a boolean. Example: status 2003 or
            // 2099 gives true, while 2000 or 0 gives false. Only those two values pass true.
            DataBindingUtils.setVisible(this.tvLook, subOrderStatus == 2003 || subOrderStatus == 2099);
        }
    }

    @NonNull
    public static VmItemStarkitSubOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemStarkitSubOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.vm_item_starkit_sub_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VmItemStarkitSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemStarkitSubOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vm_item_starkit_sub_order, null, false), bindingComponent);
    }

    @NonNull
    public static VmItemStarkitSubOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemStarkitSubOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/vm_item_starkit_sub_order_0".equals(view.getTag())) {
            return new VmItemStarkitSubOrderBinding(bindingComponent, view);
        }
        // A view from another layout, or one with a null tag, is rejected with a RuntimeException
        // naming the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
