/*
 * Shows one ProductCategory's thumbnail and name in a layout that also holds a radio group, two
 * radio buttons and a ViewPager, which are exposed as fields but not bound to data. setProuduct
 * stores the category, marks bit 0x1 and requests a rebind; executeBindings then loads the
 * thumbnail and sets the name. Bit 0x2 stands for a full refresh and is set by the constructor
 * through invalidateAll, so the first pass fills both views. Instances come from the static
 * inflate and bind methods, and bind refuses a root whose tag names another layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;

public class FragmentDrewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 of the mapBindings array belong to the views found by id; slots 0 to 2 are the
     * root, the thumbnail and the name.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_parent, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rb_video, 5);
        sViewsWithIds.put(R.id.rb_photo, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    // views
    public final LinearLayout productParent;
    public final RadioGroup radioGroup;
    public final RadioButton rbPhoto;
    public final RadioButton rbVideo;
    public final ViewPager viewpager;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final ImageView productThumbnail;
    private final TextView productName;
    // variables
    private ProductCategory mProuduct;
    /**
     * Bit 0x1 is the category and bit 0x2 is a full refresh; the constructor's invalidateAll
     * replaces the initial all-bits value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDrewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots, one for each view this binding keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.productParent = (LinearLayout) bindings[3];
        this.radioGroup = (RadioGroup) bindings[4];
        this.rbPhoto = (RadioButton) bindings[6];
        this.rbVideo = (RadioButton) bindings[5];
        this.viewpager = (ViewPager) bindings[7];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag used to locate this view; the same applies to the thumbnail and
        // name below.
        this.rootLayout.setTag(null);
        this.productThumbnail = (ImageView) bindings[1];
        this.productThumbnail.setTag(null);
        this.productName = (TextView) bindings[2];
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 69:
                setProuduct((ProductCategory) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProuduct(ProductCategory prouduct) {
        // The field is written before the flag, so the scheduled pass sees the new category.
        this.mProuduct = prouduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public ProductCategory getProuduct() {
        return mProuduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so nothing reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setter call that lands mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmetia.ds.common.data.product.ProductCategory prouduct = mProuduct;
        java.lang.String prouductName = null;
        java.lang.String prouductThumbnail = null;

        // 0x3 matches either a category change or a full refresh, and either one triggers both
        // reads and both view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null category leaves the name and thumbnail null, and both are passed on as null.
            if (prouduct != null) {
                // read prouduct.name
                prouductName = prouduct.getName();
                // read prouduct.thumbnail
                prouductThumbnail = prouduct.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The app_default drawable and a size go to loadImg with the thumbnail string.
            // getDimension returns pixels as a float and the cast truncates it, so 150.7 becomes
            // 150.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.productThumbnail, prouductThumbnail, getDrawableFromResource(productThumbnail, R.drawable.app_default), (int) productThumbnail.getResources().getDimension(R.dimen.q150));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, prouductName);
        }
    }

    public static FragmentDrewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDrewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The shorter overloads with a parent reach this one with the default component.
        return (FragmentDrewBinding) DataBindingUtil.<FragmentDrewBinding>inflate(inflater, R.layout.fragment_drew, root, attachToRoot, bindingComponent);
    }

    public static FragmentDrewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDrewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_drew, null, false), bindingComponent);
    }

    public static FragmentDrewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDrewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is bound; any other tag raises a
        // RuntimeException.
        if (!"layout/fragment_drew_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDrewBinding(bindingComponent, view);
    }
}
