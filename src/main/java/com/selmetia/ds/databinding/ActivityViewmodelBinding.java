/*
 * Connects a layout holding a LinearLayout root and two TextViews to one ProductBoost variable,
 * showing its name and brief. Setting the variable raises dirty bit 0x1, invalidateAll sets 0x2,
 * and either one schedules a rebind. executeBindings later takes and clears the bits under the
 * object lock and, when any bit is set, copies the two strings into the views. The static inflate
 * and bind factories all end in the constructor, and bind first rejects a view whose tag does not
 * name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductBoost;

public class ActivityViewmodelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView activityBrief;
    @NonNull
    public final TextView activityName;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private ProductBoost mActivity;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true from construction; the
     * constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewmodelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots, matching the indexes used below: 0 is the root, 1 the name
        // text and 2 the brief text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityBrief = (TextView) bindings[2];
        // Clears the tag the layout gave this view for lookup, now that mapBindings has found it.
        this.activityBrief.setTag(null);
        this.activityName = (TextView) bindings[1];
        this.activityName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in, so a pending 0x1 is dropped; 0x2 still
            // lies inside the 0x3 mask, so the next pass refreshes both views anyway.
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

    /**
     * Id 1 is the generated id for this layout's activity variable. Any other id returns false,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setActivity((ProductBoost) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setActivity(@Nullable ProductBoost Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the bits, so a
            // change is not lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ProductBoost getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together, so a setter running during this pass raises a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityName = null;
        com.selmetia.ds.common.data.product.ProductBoost activity = mActivity;
        java.lang.String activityBrief = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null activity both strings stay null, and the views receive null text.
            if (activity != null) {
                // read activity.name
                activityName = activity.getName();
                // read activity.brief
                activityBrief = activity.getBrief();
            }
        }
        // Example: after only setActivity the bits are 0x1, and 0x1 & 0x3 = 1, so the text is
        // updated; a cleared snapshot of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.activityBrief, activityBrief);
            TextViewBindingAdapter.setText(this.activityName, activityName);
        }
    }

    @NonNull
    public static ActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return (ActivityViewmodelBinding) DataBindingUtil.<ActivityViewmodelBinding>inflate(inflater, R.layout.activity_viewmodel,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewmodelBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; an untagged view or one from
        // another layout throws.
        if (!"layout/activity_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityViewmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
