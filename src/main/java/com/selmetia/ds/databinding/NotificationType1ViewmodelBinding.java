/*
 * Binds one Message to the notification_type1_viewmodel layout, writing the message's creation
 * time and content into two text views. The constructor takes the root RelativeLayout and the two
 * TextViews out of the inflated view. It then calls invalidateAll, which marks every binding dirty
 * and schedules a rebind. setType1, or setVariable with id 96, stores the message, sets a dirty
 * bit and schedules another rebind. executeBindings later reads and clears the dirty bits under
 * the object's lock and pushes the strings into the views. Every static inflate and bind method
 * ends in the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.notification.Message;

public class NotificationType1ViewmodelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @Nullable
    private Message mType1;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the message changed and bit 0x2 means a full refresh was asked for. The
     * initial -1 is overwritten by invalidateAll in the constructor before any rebind can run.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationType1ViewmodelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Builds an array of three views indexed by the binding positions tagged in the layout.
        // sIncludes and sViewsWithIds are null because this layout has no included layouts and no
        // views found only by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After mapping, the tags that located each view are no longer needed, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to write every view. A binding with no message yet
        // still sets both texts to null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. That does no harm,
            // because 0x2 alone passes the 0x3 check in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // Returns false for any id other than 96, so a caller that sets variables generically can
        // tell that this layout does not take that variable.
        boolean variableSet = true;
        switch (variableId) {
            case 96: {
                this.setType1((Message) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setType1(@Nullable final Message Type1) {
        this.mType1 = Type1;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses for its read-and-reset,
            // so a change made during a rebind is kept for the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable, so listeners on this binding are told about id 96 before
        // the rebind is queued.
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Nullable
    public Message getType1() {
        return this.mType1;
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
        final Message type1 = this.mType1;
        String type1Content = null;
        String type1CreatedAt = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views
        // are written. With a null message both strings stay null and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0x0L && type1 != null) {
            type1Content = type1.getContent();
            type1CreatedAt = type1.getCreatedAt();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.time, type1CreatedAt);
            TextViewBindingAdapter.setText(this.title, type1Content);
        }
    }

    @NonNull
    public static NotificationType1ViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationType1ViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (NotificationType1ViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.notification_type1_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationType1ViewmodelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationType1ViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the layout's root tag
        // is checked before the constructor runs.
        return bind(inflater.inflate(R.layout.notification_type1_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationType1ViewmodelBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationType1ViewmodelBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout. The exception message
        // includes the tag that was found.
        if (!"layout/notification_type1_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationType1ViewmodelBinding(bindingComponent, view);
    }
}
