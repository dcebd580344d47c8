/*
 * Binds one StoreHorse to a row layout: the horse's name goes into a text view, and its
 * haveLogistics() result sets the visibility of tvLook. Callers get an instance through inflate or
 * bind, then pass the horse in through setHorse or setVariable. Each setter marks a dirty bit and
 * asks the base class for a rebind, and the base class later runs executeBindings. That method
 * takes and clears the bits under the object lock and pushes the horse's values into both views.
 * Nothing inside the horse is observed, so only a new horse or invalidateAll updates the row.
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
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.order.StoreHorse;

public class ModelItemStoreHorseBinding extends ViewDataBinding {
    /**
     * Both lookup tables stay null, so every bound view is found through its binding tag in the
     * layout and no included layouts are wired in.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Public so callers can reach it, yet its visibility is rewritten on every pass from
     * haveLogistics().
     */
    public final TextView tvLook;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    // variables
    @Nullable
    private StoreHorse mHorse;

    // umbrella dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModelItemStoreHorseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots follow the layout's tags: 0 is the root, 1 the name view and 2 tvLook, so the
        // array is sized to 3; the 0 given to super registers no observable fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Each binding tag is cleared once its view has been found.
        this.rootLayout.setTag(null);
        this.nameView = ((TextView) bindings[1]);
        this.nameView.setTag(null);
        this.tvLook = ((TextView) bindings[2]);
        this.tvLook.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with 0x2, so the first pass fills both
        // views even if setHorse is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it overwrites any earlier bits, and executeBindings
            // treats 0x1 and 0x2 alike.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is handled; any other id changes nothing and returns false, while a
        // non-StoreHorse value for 42 throws ClassCastException at the cast.
        switch (variableId) {
            case 42:
                setHorse((StoreHorse) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHorse(@Nullable StoreHorse Horse) {
        this.mHorse = Horse;
        // Uses the same lock as the read-and-clear in executeBindings, so a horse set during a
        // running pass marks a fresh bit and gets its own later pass; null is accepted.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public StoreHorse getHorse() {
        return mHorse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so later changes to the horse's name or logistics state show only after
        // setHorse is called again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean horseHaveLogistics = false;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets the view writes run outside it;
            // after construction the copy is 0x2 and after setHorse it includes 0x1, and either
            // makes the 0x3 mask nonzero.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String horseName = null;
        StoreHorse horse = mHorse;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null horse the defaults remain: horseName null and horseHaveLogistics false.
            if (horse != null) {
                // read horse.name
                horseName = horse.getName();
                // read horse.haveLogistics()
                horseHaveLogistics = horse.haveLogistics();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written from the same local snapshot, so the name and tvLook's
            // visibility always describe the same horse.
            TextViewBindingAdapter.setText(this.nameView, horseName);
            DataBindingUtils.setVisible(this.tvLook, horseHaveLogistics);
        }
    }

    @NonNull
    public static ModelItemStoreHorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemStoreHorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelItemStoreHorseBinding)DataBindingUtil.<ModelItemStoreHorseBinding>inflate(inflater, R.layout.model_item_store_horse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelItemStoreHorseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemStoreHorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.model_item_store_horse, null, false), bindingComponent);
    }

    @NonNull
    public static ModelItemStoreHorseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemStoreHorseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this exact layout tag is accepted; any other tag, null included,
        // throws before a binding is built.
        if (!"layout/model_item_store_horse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemStoreHorseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Horse
        flag 1 (0x2L): null
    flag mapping end*/
}
