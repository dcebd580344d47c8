/*
 * Binds one Notice to a list row: its icon string goes to an image loader, and its name, last
 * notice text and last time go into three text views. setNotice, or setVariable with id 57, stores
 * the notice, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead.
 * executeBindings snapshots and clears those bits under the object lock. When either bit is set,
 * it reads the four values once and writes all four views together. Edits made inside a Notice are
 * not observed, so the row refreshes only when a notice is set again or everything is invalidated.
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
import com.selmetia.ds.common.data.msg.Notice;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelNoticeBinding extends ViewDataBinding {
    /**
     * Null tables mean every view is located through its layout tag, with no id-only lookups or
     * included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView lastNoticeView;
    @NonNull
    private final TextView lastTimeView;
    /**
     * Public, unlike the other views, yet still rewritten with the notice name on every pass.
     */
    public final TextView tvName;
    // variables
    @Nullable
    private Notice mNotice;

    // umbrella dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModelNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 icon, 2 tvName, 3 last notice text, 4 last time; the assignments
        // below pick them by index, not in field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.iconView = ((ImageView) bindings[1]);
        this.iconView.setTag(null);
        this.lastNoticeView = ((TextView) bindings[3]);
        this.lastNoticeView.setTag(null);
        this.lastTimeView = ((TextView) bindings[4]);
        this.lastTimeView.setTag(null);
        this.tvName = ((TextView) bindings[2]);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first pass writes every view even
        // when no notice has been set.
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
            // True whenever any bit is set, whether it came from invalidateAll, from setNotice or
            // from the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Other ids return false and touch nothing; a value that is not a Notice throws
            // ClassCastException at the cast.
            case 57:
                setNotice((Notice) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNotice(@Nullable Notice Notice) {
        this.mNotice = Notice;
        // Shares its lock with the read-and-clear in executeBindings, so a notice set while a pass
        // is running still gets a pass of its own.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public Notice getNotice() {
        return mNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, in line with the 0 passed to the superclass constructor, so changed
        // notice fields need setNotice or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String noticeLastNotice = null;
        java.lang.String noticeIcon = null;
        java.lang.String noticeName = null;
        java.lang.String noticeLastTime = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notice notice = mNotice;

        // All four getters run together, and only when a notice is present; with null, every value
        // stays null and each view below is written with null.
        if ((dirtyFlags & 0x3L) != 0 && notice != null) {
            // read notice.lastNotice
            noticeLastNotice = notice.getLastNotice();
            // read notice.icon
            noticeIcon = notice.getIcon();
            // read notice.name
            noticeName = notice.getName();
            // read notice.lastTime
            noticeLastTime = notice.getLastTime();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the three texts are written in one pass from the same locals, so they
            // always describe the same notice.
            DataBindingUtils.loadDefaultImgWithSrc(this.iconView, noticeIcon);
            TextViewBindingAdapter.setText(this.lastNoticeView, noticeLastNotice);
            TextViewBindingAdapter.setText(this.lastTimeView, noticeLastTime);
            TextViewBindingAdapter.setText(this.tvName, noticeName);
        }
    }

    @NonNull
    public static ModelNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelNoticeBinding)DataBindingUtil.<ModelNoticeBinding>inflate(inflater, R.layout.model_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.model_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ModelNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is bound; otherwise a RuntimeException carrying the
        // actual tag is thrown.
        if (!"layout/model_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
