/*
 * Binds one nullable String to the text of the selection_child1_title_viewmodel root TextView.
 * setChild1Title, or setVariable with id 23, stores the string and sets dirty bit 0x1, and the
 * constructor's invalidateAll sets bit 0x2. Each pass takes and clears the flags under the
 * instance lock and rewrites the text if either bit was set.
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
import android.widget.TextView;

import com.selmetia.ds.R;

/**
 * Binding for selection_child1_title_viewmodel: a section heading (the root TextView) showing the
 * bound string.
 */
public class SelectionChild1TitleViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private String mChild1Title;
    /**
     * The constructor's invalidateAll overwrites this value with 2; after that, every change to it
     * happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is itself the only bound view, so mapBindings returns a single slot.
     */
    private final TextView mboundView0;

    public SelectionChild1TitleViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no includes and no id map, only the tagged root is collected.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so it can be found from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh, 0x1 a new child1Title
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any later setter call or
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 23 is the id setChild1Title reports to notifyPropertyChanged. Any other id
            // returns false.
            case 23:
                // A non-String value makes the cast throw. Null is accepted.
                setChild1Title((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChild1Title(@Nullable String child1Title) {
        // Written outside the lock; only the flag update is guarded.
        this.mChild1Title = child1Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        // Schedules a pass instead of running one, so several quick calls are handled by a single
        // pass.
        super.requestRebind();
    }

    @Nullable
    public String getChild1Title() {
        return this.mChild1Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given 0 observable fields, so there are no field changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the same lock ensures that a setter running during this pass sets a
            // new bit and is not lost.
            this.mDirtyFlags = 0;
        }
        // If setChild1Title runs again during this pass, its new bit triggers a further pass that
        // writes the newer title.
        String child1Title = this.mChild1Title;

        // For example, after setChild1Title("A") the flags are 1 and 1 & 3 = 1, so the text is
        // set. After invalidateAll they are 2, which is also nonzero. A pass with flags 0 writes
        // nothing.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, child1Title);
        }
    }

    @NonNull
    public static SelectionChild1TitleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1TitleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding from the layout's root tag, which is why the cast
        // holds.
        return (SelectionChild1TitleViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.selection_child1_title_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionChild1TitleViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1TitleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout_ attributes are not applied before binding.
        return bind(inflater.inflate(R.layout.selection_child1_title_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionChild1TitleViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1TitleViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none (equals on null is false), throws instead of binding.
        if ("layout/selection_child1_title_viewmodel_0".equals(view.getTag())) {
            return new SelectionChild1TitleViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
