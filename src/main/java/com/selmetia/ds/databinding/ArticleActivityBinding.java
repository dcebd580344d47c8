/*
 * Holds direct references to the views of a layout that has no data variables: a RelativeLayout
 * root plus LinearLayouts, an ImageView, TextViews and a FrameLayout. Views are found by resource
 * id through the static id-to-index table rather than by binding tags. The dirty-flag machinery is
 * kept, but its only bit, 0x1, is set by invalidateAll and cleared by executeBindings with no view
 * updates in between. The factories end in the constructor after the root tag check.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class ArticleActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, so the seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.collect, 2);
        sViewsWithIds.put(R.id.collect_icon, 3);
        sViewsWithIds.put(R.id.collect_tv, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.share_tv, 6);
        sViewsWithIds.put(R.id.activity_container, 7);
    }

    // views
    @NonNull
    public final FrameLayout activityContainer;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final LinearLayout collect;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final TextView collectTv;
    @NonNull
    public final LinearLayout share;
    @NonNull
    public final TextView shareTv;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ArticleActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityContainer = (FrameLayout) bindings[7];
        this.bottom = (LinearLayout) bindings[1];
        this.collect = (LinearLayout) bindings[2];
        this.collectIcon = (ImageView) bindings[3];
        this.collectTv = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the other views are found through the id table, so
        // their tags are left as they are.
        this.mboundView0.setTag(null);
        this.share = (LinearLayout) bindings[5];
        this.shareTv = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it marks the layout as needing one pass.
            mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 is passed to the superclass), so there is nothing to react to
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only clears the flag, which makes hasPendingBindings return false; view content
        // comes from the layout alone.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return (ArticleActivityBinding) DataBindingUtil.<ArticleActivityBinding>inflate(inflater, R.layout.article_activity,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.article_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleActivityBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs, such as a view inflated from another layout.
        if (!"layout/article_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
