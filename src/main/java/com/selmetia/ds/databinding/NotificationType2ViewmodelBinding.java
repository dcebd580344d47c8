/*
 * Binds one Message to the notification_type2_viewmodel layout, filling a title, a time, a content
 * text and an image. The constructor maps five views from the inflated root, then calls
 * invalidateAll so the first pass writes all of them. setType2, or setVariable with id 97, stores
 * the message, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, reads the four message fields once and hands them to the views. For the
 * content view, both its visibility and its text come from the content string, through the
 * project's DataBindingUtils helper.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.notification.Message;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class NotificationType2ViewmodelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img;
    @Nullable
    private Message mType2;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the message was replaced and bit 0x2 means a full refresh was asked for.
     * invalidateAll overwrites the starting -1 during construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationType2ViewmodelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, one per tagged view. Its indexes must match the casts below: 4
        // is content, 3 is img, 0 is the root, 1 is time and 2 is title.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.content.setTag(null);
        this.img = (ImageView) bindings[3];
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[1];
        this.time.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.setRootTag(root);
        // Ensures a freshly bound row writes every view even if setType2 is never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards a pending 0x1 bit, but 0x2 still passes the 0x3 test, so
            // the message is read anyway.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only id 97 is accepted here. Any other id returns false without touching the
            // binding.
            case 97: {
                this.setType2((Message) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setType2(@Nullable final Message Type2) {
        this.mType2 = Type2;
        synchronized (this) {
            // The bit is set inside the lock that executeBindings holds while it reads and resets
            // the flags, so this update cannot be lost in between.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Nullable
    public Message getType2() {
        return this.mType2;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the flags in one synchronized step means hasPendingBindings reports
        // false once this pass has claimed the work.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Message type2 = this.mType2;
        String type2Content = null;
        String type2CreatedAt = null;
        String type2Img = null;
        String type2Title = null;
        // With a null message, all four strings stay null and the views are still written with
        // null. Example: the flags are 0x2 after construction, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0x0L && type2 != null) {
            type2Content = type2.getContent();
            type2CreatedAt = type2.getCreatedAt();
            type2Img = type2.getImg();
            type2Title = type2.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The content string is passed to the visibility helper before the text is set, so
            // what that helper decides depends on the same value that fills the view.
            DataBindingUtils.setVisible(this.content, type2Content);
            TextViewBindingAdapter.setText(this.content, type2Content);
            // getDimension returns pixels as a float. The cast to int drops any fraction before
            // the size is passed to loadImg.
            DataBindingUtils.loadImg(this.img, type2Img, (int) this.img.getResources().getDimension(R.dimen.q600));
            TextViewBindingAdapter.setText(this.time, type2CreatedAt);
            TextViewBindingAdapter.setText(this.title, type2Title);
        }
    }

    @NonNull
    public static NotificationType2ViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationType2ViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (NotificationType2ViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.notification_type2_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationType2ViewmodelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationType2ViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.notification_type2_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationType2ViewmodelBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationType2ViewmodelBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException when the view's root tag does not name this layout.
        if (!"layout/notification_type2_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationType2ViewmodelBinding(bindingComponent, view);
    }
}
