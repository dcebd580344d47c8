/*
 * Binds the fragment_article_product layout and pushes one string variable, productNum, into its
 * TextView. The constructor maps three slots, so the root LinearLayout, the TextView and the
 * RecyclerView are each reachable. It then calls invalidateAll, which sets bit 0x2. setProductNum
 * stores the value, sets bit 0x1, notifies property observers and requests a rebind.
 * executeBindings takes and clears the flags, then writes the current string to the TextView when
 * either bit is set. Instances come from the inflate overloads or from a tag-checked bind.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class FragmentArticleProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, at slot 2; slots 0 and 1 are found through
        // their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The TextView that shows productNum.
     */
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mProductNum;

    public FragmentArticleProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: root (0), text view (1), recycler view (2).
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Unlike the other two views, its tag is left as is, because it is located by id rather
        // than by a binding tag.
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit; setting it makes the next pass rewrite the
            // text even if no variable was ever set.
            mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 66 is the id this binding uses for productNum; the same id is passed to
            // notifyPropertyChanged.
            case 66 :
                setProductNum((String) variable);
                return true;
        }
        return false;
    }

    public void setProductNum(@Nullable String ProductNum) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new value.
        this.mProductNum = ProductNum;
        synchronized(this) {
            // Bit 0x1 marks productNum as changed; it is ORed in, so a pending full invalidation
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        // Schedules the pass that runs executeBindings.
        super.requestRebind();
    }
    @Nullable
    public String getProductNum() {
        return mProductNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means that a setter running during the pass leaves its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        String productNum = mProductNum;
        // Mask 0x3 covers both bits. After setProductNum the flags are 0x1 and 0x1 & 0x3 is
        // nonzero; after invalidateAll they are 0x2 and 0x2 & 0x3 is also nonzero, so the text is
        // written in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, productNum);
        }
    }
    @NonNull
    public static FragmentArticleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentArticleProductBinding)DataBindingUtil.<FragmentArticleProductBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_article_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArticleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_article_product, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentArticleProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_article_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentArticleProductBinding(bindingComponent, view);
    }
}
