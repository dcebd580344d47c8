/*
 * Binds one Notification to the notification_viewmodel layout: an icon image, an unread marker
 * view, a title, a message text and a time. The constructor pulls six views out of the inflated
 * root and calls invalidateAll, so the first rebind fills all of them. setNotification, or
 * setVariable with id 58, stores the notification, marks bit 0x1 and requests a rebind.
 * executeBindings reads and clears the dirty flags under the lock. When either bit 0x1 or 0x2 is
 * set, it copies five values from the notification into the views. A null notification leaves the
 * strings null and the unread flag false.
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
import com.selmetia.ds.common.data.notification.Notification;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class NotificationViewmodelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @Nullable
    private Notification mNotification;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This plain View is only ever given a visibility, taken from the notification's unread flag.
     */
    @NonNull
    private final View mboundView2;
    /**
     * Receives the notification title in executeBindings.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Receives the notification's message content in executeBindings.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit 0x1 marks a new notification and bit 0x2 a full refresh. The -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView time;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationViewmodelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots, matched by index below: 1 is img, 0 is the root, 2 is the unread marker, 3 is
        // time, 4 is the title and 5 is the message.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.time = (TextView) bindings[3];
        this.time.setTag(null);
        this.setRootTag(root);
        // Guarantees the first executeBindings writes every view, including the unread marker,
        // even before a notification is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending 0x1 bit, which is harmless because executeBindings
            // tests the mask 0x3.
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
            // 58 is the only variable id this binding handles. Any other id makes setVariable
            // return false.
            case 58: {
                this.setNotification((Notification) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setNotification(@Nullable final Notification Notification) {
        this.mNotification = Notification;
        synchronized (this) {
            // The bit is raised under the lock that executeBindings uses, so a notification set
            // during a rebind triggers another pass.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about id 58 before the view refresh is scheduled.
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public Notification getNotification() {
        return this.mNotification;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset happen together, so a later setter call starts a fresh set of dirty
        // bits.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Notification notification = this.mNotification;
        String notificationIcon = null;
        String notificationGetCreatedAt = null;
        // Defaults to false, so with a null notification the marker receives false. Example: flags
        // 0x2 & 0x3 = 0x2, so the views are written with the defaults.
        boolean notificationUnread = false;
        String notificationGetMsgContent = null;
        String notificationTitle = null;
        if ((dirtyFlags & 0x3L) != 0x0L && notification != null) {
            notificationIcon = notification.getIcon();
            notificationGetCreatedAt = notification.getCreatedAt();
            notificationUnread = notification.isUnread();
            notificationGetMsgContent = notification.getMsgContent();
            notificationTitle = notification.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The icon size is R.dimen.q120 in pixels, truncated to int by the cast.
            DataBindingUtils.loadImg(this.img, notificationIcon, (int) this.img.getResources().getDimension(R.dimen.q120));
            // The unread boolean is the only non-string value passed on. Its visibility meaning is
            // left to DataBindingUtils.setVisible.
            DataBindingUtils.setVisible(this.mboundView2, notificationUnread);
            TextViewBindingAdapter.setText(this.mboundView4, notificationTitle);
            TextViewBindingAdapter.setText(this.mboundView5, notificationGetMsgContent);
            TextViewBindingAdapter.setText(this.time, notificationGetCreatedAt);
        }
    }

    @NonNull
    public static NotificationViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (NotificationViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.notification_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationViewmodelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationViewmodelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then routes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.notification_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationViewmodelBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationViewmodelBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, including the tag found, when the view's root tag does not
        // name this layout.
        if (!"layout/notification_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationViewmodelBinding(bindingComponent, view);
    }
}
