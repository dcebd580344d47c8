/*
 * Shows one payment option in the model_item_pay_way layout: an icon loaded from the option's icon
 * string and its name in a text view. setPayWay stores the option, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object's lock and refreshes both views when either bit is set. The radio button is only found by
 * its id, so its checked state is left to the code that uses this binding.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.pay.PayWay;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelItemPayWayBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check button is located by its id at slot 3, after tagged slots 0 to 2.
        sViewsWithIds.put(R.id.check, 3);
    }
    public final RadioButton check;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private PayWay mPayWay;
    /**
     * Replaced by 0x2 through invalidateAll in the constructor, so the first pass is a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ModelItemPayWayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The check button gets no bound value, so its tag is not cleared, unlike the tagged views
        // below.
        this.check = (RadioButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 62 is accepted, as a PayWay; any other id is ignored and false is returned.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 62 :
                setPayWay((PayWay) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPayWay(PayWay PayWay) {
        this.mPayWay = PayWay;
        synchronized(this) {
            // Bit 0x1 means a new option was set; executeBindings treats it like invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public PayWay getPayWay() {
        return mPayWay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The option's fields are not observed, so changes inside the PayWay object show only
        // after setPayWay or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the same lock as the read keeps a concurrent setPayWay from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayWay payWay = mPayWay;
        java.lang.String payWayIcon = null;
        java.lang.CharSequence payWayCstName = null;

        // Mask 0x3 covers both bits; with a null option the icon string and the name stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (payWay != null) {
                    payWayIcon = payWay.getIcon();
                    payWayCstName = payWay.getCstName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Gives loadImg the icon string, the app_default drawable and the q80 dimension cast
            // to int, which drops any fraction of a pixel.
            DataBindingUtils.loadImg(this.mboundView1, payWayIcon, getDrawableFromResource(mboundView1, R.drawable.app_default), (int)mboundView1.getResources().getDimension(R.dimen.q80));
            TextViewBindingAdapter.setText(this.mboundView2, payWayCstName);
        }
    }
    public static ModelItemPayWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into an optional parent through DataBindingUtil.
     */
    public static ModelItemPayWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModelItemPayWayBinding>inflate(inflater, R.layout.model_item_pay_way, root, attachToRoot, bindingComponent);
    }
    public static ModelItemPayWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates standalone and then checks the root tag through bind.
     */
    public static ModelItemPayWayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_item_pay_way, null, false), bindingComponent);
    }
    public static ModelItemPayWayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemPayWayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this exact layout string makes bind throw RuntimeException.
        if (!"layout/model_item_pay_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemPayWayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): payWay
        flag 1 (0x2L): null
    flag mapping end*/
}
