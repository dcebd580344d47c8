/*
 * Shows one ManageIcon as an image resource and a title. setManagerIcon or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads the icon id and title, and writes both views when either bit is set. The static
 * inflate and bind methods build the binding and refuse a root whose tag does not name this
 * layout.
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
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.manage.ManageIcon;

/**
 * Binds manage_icon_viewmodel to one ManageIcon: its icon and its title.
 */
public class ManageIconViewmodelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Written outside the lock; the dirty bit set after it is what makes the next pass pick it up.
     */
    @Nullable
    private ManageIcon mManagerIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 means a new ManageIcon and 0x2 a full invalidation; the all-ones start value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ManageIconViewmodelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, icon at 1, title at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; the same is done for all
        // three views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the block still releases the lock; any set bit means a pass is
            // due.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 53 is BR.managerIcon
            case 53: {
                this.setManagerIcon((ManageIcon) variable);
                break;
            }
            default: {
                // Other ids return false to report that this binding holds no such variable.
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setManagerIcon(@Nullable final ManageIcon ManagerIcon) {
        this.mManagerIcon = ManagerIcon;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to clear the flags, so
            // a change made mid-pass starts another pass.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 53 that setVariable accepts.
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public ManageIcon getManagerIcon() {
        return this.mManagerIcon;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ManageIcon managerIcon = this.mManagerIcon;
        // These defaults apply when no ManageIcon is set: icon id 0 and a null title.
        int managerIconIcon = 0;
        String managerIconTitle = null;
        // Mask 0x3 holds both dirty bits: flags are 0x1 after setManagerIcon and 0x2 after
        // invalidateAll, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0x0L && managerIcon != null) {
            managerIconIcon = managerIcon.getIcon();
            managerIconTitle = managerIcon.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // getIcon yields an int resource id, which is set directly on the ImageView; with no
            // ManageIcon the id passed is 0.
            this.mboundView1.setImageResource(managerIconIcon);
            TextViewBindingAdapter.setText(this.mboundView2, managerIconTitle);
        }
    }

    @NonNull
    public static ManageIconViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManageIconViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ManageIconViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.manage_icon_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ManageIconViewmodelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManageIconViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.manage_icon_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static ManageIconViewmodelBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManageIconViewmodelBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // An untagged or differently tagged root throws a RuntimeException naming the tag it
        // found.
        if (!"layout/manage_icon_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManageIconViewmodelBinding(bindingComponent, view);
    }
}
