/*
 * Maps a Footer's integer state onto the visibility of a footer layout: a RelativeLayout root, a
 * LinearLayout child and a TextView named loadingFailured. setFooter stores the footer, sets dirty
 * bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the lock and reads footer.getState(). It shows the LinearLayout only for state 2
 * and the failure text only for state 3, and it hides the root for state 1. A null footer behaves
 * like state 0: the root is visible and both children are gone.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.refresh.Footer;

public class FooterViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private Footer mFooter;
    /**
     * Starts at -1; the constructor's invalidateAll then sets it to 2 so the first pass computes
     * every visibility.
     */
    private long mDirtyFlags = -1L;
    public final TextView loadingFailured;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    public FooterViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three slots, all tagged in the layout, so each one has its binding tag cleared. No view
        // is found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadingFailured = (TextView) bindings[2];
        this.loadingFailured.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    /**
     * Handles only id 40, the id setFooter reports; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 40:
                setFooter((Footer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only setFooter and invalidateAll set dirty bits here, and onFieldChange always returns
     * false. After changing a footer's state, the caller must call one of them again for the views
     * to follow.
     */
    public void setFooter(@Nullable Footer footer) {
        this.mFooter = footer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public Footer getFooter() {
        return this.mFooter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays 0 when no footer is set, which matches none of the three states checked below.
        int footerState = 0;
        Footer footer = this.mFooter;
        boolean footerIsLoading = false;
        boolean footerIsNone = false;
        boolean footerIsFailured = false;
        int boolean0VisibilityFooterVMissedView1LoadingVisibility = 0;
        int boolean0VisibilityFooterVMissedView0NormalVisibility = 0;
        int boolean0VisibilityFooterVMissedLoadingFailuredVisibility = 0;
        if ((dirtyFlags & 3) != 0) {

            if (footer != null) {
                footerState = footer.getState();
            }
            // footer states: 1 = normal, 2 = loading, 3 = loading failed
            footerIsLoading = footerState == 2;
            footerIsNone = footerState == 1;
            footerIsFailured = footerState == 3;
            if ((dirtyFlags & 3) != 0) {
                if (footerIsLoading) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (footerIsNone) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (footerIsFailured) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

           // Trace for state 3: loading is false, giving GONE; none is false, giving the root
           // VISIBLE; failed is true, giving VISIBLE. Only the failure text shows. For state 1 the
           // root itself becomes GONE and hides both children whatever their own visibility.
           boolean0VisibilityFooterVMissedView1LoadingVisibility =footerIsLoading?View.VISIBLE: View.GONE;
           boolean0VisibilityFooterVMissedView0NormalVisibility =footerIsNone?View.GONE:View.VISIBLE;
           boolean0VisibilityFooterVMissedLoadingFailuredVisibility =footerIsFailured?View.VISIBLE: View.GONE;
        }
        // Views are touched only when bit 1 or 2 was set; a pass with no dirty bits leaves the
        // current visibilities as they are.
        if ((dirtyFlags & 3) != 0) {
            this.loadingFailured.setVisibility(boolean0VisibilityFooterVMissedLoadingFailuredVisibility);
            this.mboundView0.setVisibility(boolean0VisibilityFooterVMissedView0NormalVisibility);
            this.mboundView1.setVisibility(boolean0VisibilityFooterVMissedView1LoadingVisibility);
        }
    }

    @NonNull
    public static FooterViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FooterViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.footer_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FooterViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then checks the root tag through bind.
     */
    @NonNull
    public static FooterViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.footer_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static FooterViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be "layout/footer_viewmodel_0"; other tags throw RuntimeException with
        // the actual tag in the message.
        if ("layout/footer_viewmodel_0".equals(view.getTag())) {
            return new FooterViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
