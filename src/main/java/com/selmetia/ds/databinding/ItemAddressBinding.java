/*
 * Binds an Addrees object and an isSelect flag into one address row. The contact name, phone and
 * content go into three text views, and isSelect decides whether an image view is visible. delete
 * and ibUpdateAddress are only exposed as fields; nothing here binds to them. Each setter records
 * a dirty bit and requests a rebind. executeBindings then rewrites the texts when the address or
 * everything changed, and the image visibility when the flag or everything changed.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.address.Addrees;

import tech.dalbero.sh.widget.SwipeItemLayout;

/**
 * Binding for item_address: a saved address in a swipe row (contact, phone, address with the
 * "default" mark) and the tick shown while it is the address the order uses (isSelect).
 */
public class ItemAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two views with ids are listed; the four bound child views are found through binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private Addrees mAddress;
    /**
     * Defaults to false, so the image stays invisible until the flag is set to true.
     */
    private boolean mIsSelect;
    /**
     * Every bit is set until the constructor's invalidateAll sets the flags to 4.
     */
    private long mDirtyFlags = -1L;
    public final SwipeItemLayout swipelayout;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    public final TextView delete;
    public final ImageButton ibUpdateAddress;

    static {
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.ib_update_address, 6);
    }

    public ItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0, the three text views and the image at 1 to 4, and delete and
        // ibUpdateAddress at 5 and 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.swipelayout = (SwipeItemLayout) bindings[0];
        // Clears binding tags only on the five tagged views; delete and ibUpdateAddress keep their
        // tags.
        this.swipelayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.delete = (TextView) bindings[5];
        this.ibUpdateAddress = (ImageButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the all bit, so the next pass updates both the texts and the image.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 carries the address and id 50 the flag; the flag must be a non-null Boolean because
        // it is unboxed for setIsSelect, and any other id returns false.
        switch (variableId) {
            case 3:
                setAddress((Addrees) variable);
                break;
            case 50:
                setIsSelect((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAddress(@Nullable Addrees address) {
        this.mAddress = address;
        synchronized (this) {
            // Only the dirty bit is guarded by the lock; executeBindings reads mAddress after
            // taking the bits, so it sees the new value.
            this.mDirtyFlags |= 1;
        }
        // Tells this binding's property observers that id 3 changed, then schedules a later pass
        // rather than writing views now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public Addrees getAddress() {
        return this.mAddress;
    }

    public void setIsSelect(boolean isSelect) {
        this.mIsSelect = isSelect;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of id 50; calls made before the pass runs fold into one
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public boolean getIsSelect() {
        return this.mIsSelect;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset under the lock, so a setter that runs during the pass sets
            // its bit again for a further pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Addrees address = this.mAddress;
        boolean isSelect = this.mIsSelect;
        String addressContactName = null;
        String addressContactMp = null;
        CharSequence addressCstContent = null;
        // bit 1: address, bit 2: isSelect, bit 4: everything
        if ((dirtyFlags & 5) != 0) {
            // A null address leaves all three values null, so the setText calls below blank the
            // row.
            if (address != null) {
                addressContactName = address.getContactName();
                addressContactMp = address.getContactMp();
                // the default address gets the "default" mark in front of its text
                addressCstContent = address.getCstContent();
            }
        }
        // Example: setAddress alone gives flags 1; 1 & 5 is nonzero, so the texts are rewritten,
        // while 1 & 6 is 0 and the image is untouched.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, addressContactName);
            TextViewBindingAdapter.setText(this.mboundView2, addressContactMp);
            TextViewBindingAdapter.setText(this.mboundView3, addressCstContent);
        }
        // Example: setIsSelect(true) alone gives flags 2; 2 & 5 is 0, so the texts stay as they
        // are, and 2 & 6 is 2, so the image shows.
        if ((dirtyFlags & 6) != 0) {
            // INVISIBLE keeps the text of every row at the same place
            this.mboundView4.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; otherwise root only supplies layout
        // params.
        return (ItemAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row's layout_ attributes are not applied as
        // LayoutParams; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is wrapped; any other tag, or none, leads to the
        // exception naming what was found.
        if ("layout/item_address_0".equals(view.getTag())) {
            return new ItemAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
