/*
 * Binds the pop_share_image layout to a click listener and an article object that supplies a share
 * title, subtitle, author avatar and author name. executeBindings reads the four values only when
 * the article bit or the full-rebind bit is set. It then sets three text views and loads the
 * avatar as a circular image, and it gives the listener to the close button and tvSave. Each
 * setter stores its value, sets a bit in mDirtyFlags under the lock and requests a rebind.
 * shareLayout, image and codeImage are mapped by id only and left for callers to use.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class PopShareImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Three views with no expressions are found by id and placed in slots 7 to 9; slots 0 to 6
        // are found through binding tags.
        sViewsWithIds.put(R.id.shareLayout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.code_image, 9);
    }

    // views
    public final android.widget.ImageView codeImage;
    public final android.widget.ImageButton ibClose;
    public final android.widget.ImageView image;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.LinearLayout shareLayout;
    public final android.widget.TextView tvSave;
    // variables
    private android.view.View.OnClickListener mClick;
    private com.selmetia.ds.main.share.ShareArticleImagePop.IArticle mArticle;

    public PopShareImageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots in all: 0 is the root, 1 the close button, 2 to 5 the article views, 6 tvSave
        // and 7 to 9 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.codeImage = (android.widget.ImageView) bindings[9];
        this.ibClose = (android.widget.ImageButton) bindings[1];
        this.ibClose.setTag(null);
        this.image = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[7];
        this.tvSave = (android.widget.TextView) bindings[6];
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit, included in both masks 0x6 and 0x5, so the next pass
                // refreshes the article views and the listeners.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 selects click, as it does in PopInviteCodeSureBinding, and 7 selects article; other
        // ids return false, and a value of the wrong type fails the cast.
        if (31 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setArticle((com.selmetia.ds.main.share.ShareArticleImagePop.IArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@android.support.annotation.Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Here click is bit 0, while in PopInviteCodeSureBinding it is bit 1; the bits are per
            // class and must match this class's masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    public void setArticle(@android.support.annotation.Nullable com.selmetia.ds.main.share.ShareArticleImagePop.IArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 1 marks the article as changed; it lies in mask 0x6 but not in 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.selmetia.ds.main.share.ShareArticleImagePop.IArticle getArticle() {
        return mArticle;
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // These locals start as null, so if the article is null, null values are what reach the
        // views.
        java.lang.String articleGetShareSubTitle = null;
        java.lang.String articleGetShareTitle = null;
        java.lang.String articleGetAuthorAvater = null;
        com.selmetia.ds.main.share.ShareArticleImagePop.IArticle article = mArticle;
        java.lang.String articleAuthorName = null;

        // Example: after setArticle alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the values
        // are read, while 0x2 & 0x5 is 0, so the listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // The null check keeps a missing article from causing a NullPointerException; all
                // four values then stay null.
                if (article != null) {
                    // read article.getShareSubTitle()
                    articleGetShareSubTitle = article.getShareSubTitle();
                    // read article.getShareTitle()
                    articleGetShareTitle = article.getShareTitle();
                    // read article.getAuthorAvater()
                    articleGetAuthorAvater = article.getAuthorAvater();
                    // read article.getAuthorName()
                    articleAuthorName = article.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Both views share one listener, which has to tell them apart by the View it is
                // given.
                this.ibClose.setOnClickListener(click);
                this.tvSave.setOnClickListener(click);
        }
        // Uses the same mask as the read block, so the values pushed here are the ones just read
        // from the current article.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleGetShareTitle);
            // The avatar size is the q50 dimension truncated to int before being passed to
            // loadCircleImg.
            com.selmetia.ds.common.utils.DataBindingUtils.loadCircleImg(this.mboundView3, articleGetAuthorAvater, (int)(mboundView3.getResources().getDimension(R.dimen.q50)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, articleGetShareSubTitle);
        }
    }

    public static PopShareImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopShareImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and returns the binding for it.
        return (PopShareImageBinding) DataBindingUtil.inflate(inflater, R.layout.pop_share_image, root, attachToRoot, bindingComponent);
    }
    public static PopShareImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopShareImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.pop_share_image, null, false), bindingComponent);
    }
    public static PopShareImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopShareImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or not tagged at all, raises a RuntimeException.
        if (!"layout/pop_share_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopShareImageBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
