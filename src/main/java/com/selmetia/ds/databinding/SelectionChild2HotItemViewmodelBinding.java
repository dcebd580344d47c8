/*
 * Binds one Article, Child2Article, to a layout showing a thumbnail, a duration label, a title, a
 * join icon, an author avatar and an author name. setChild2Article stores the article, ORs in
 * dirty bit 0x1 and requests a pass, while invalidateAll, also run by the constructor, sets the
 * bits to 0x2. executeBindings takes and clears the bits under a lock. If either bit was set, it
 * calls each Article getter once and pushes the results to the views through DataBindingUtils and
 * the platform binding adapters. The share icon is only located, by id, and never written to.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class SelectionChild2HotItemViewmodelBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.share to slot 7, so mapBindings finds that view by its id; the other views are
     * matched without this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share, 7);
    }
    public final com.makeramen.roundedimageview.RoundedImageView authorAvatar;
    public final android.widget.ImageView img;
    public final android.widget.ImageView join;
    public final android.widget.TextView title;
    public final android.widget.TextView videoTime;
    public final android.widget.ImageView share;
    private com.selmetia.ds.common.data.article.Article mChild2Article;

    public SelectionChild2HotItemViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 img, 2 videoTime, 3 title, 4 join, 5 authorAvatar, 6 the
        // author-name text, 7 share.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.authorAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.authorAvatar.setTag(null);
        this.img = (android.widget.ImageView) bindings[1];
        this.img.setTag(null);
        this.join = (android.widget.ImageView) bindings[4];
        this.join.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // share's tag is left untouched; it is found by id, and executeBindings never writes to
        // it.
        this.share = (android.widget.ImageView) bindings[7];
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.videoTime = (android.widget.TextView) bindings[2];
        this.videoTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 from the setter becomes 0x2, which
                // still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, from either the setter or invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; a value that is not an Article throws
        // ClassCastException, and other ids return false.
        switch (variableId) {
            case 24 :
                setChild2Article((com.selmetia.ds.common.data.article.Article) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setChild2Article(com.selmetia.ds.common.data.article.Article Child2Article) {
        this.mChild2Article = Child2Article;
        synchronized(this) {
            // Bit 0x1 marks the article as changed; ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that variable 24 changed, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.selmetia.ds.common.data.article.Article getChild2Article() {
        return mChild2Article;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are bound when the article is null: every string and the drawable stay
        // null and isVideo stays false, so videoTime ends up GONE.
        int child2ArticleIsVideoViewVISIBLEViewGONE = 0;
        java.lang.String child2ArticleGetArticleAuthor = null;
        java.lang.String child2ArticleGetDuration = null;
        // The field is read once into a local, so every getter below runs on the same article.
        com.selmetia.ds.common.data.article.Article child2Article = mChild2Article;
        java.lang.String child2ArticleGetImgUrl = null;
        boolean child2ArticleIsVideo = false;
        java.lang.String child2ArticleTitle = null;
        java.lang.String child2ArticleGetAuthorAvatar = null;
        android.graphics.drawable.Drawable child2ArticleGetJoinDrawable = null;
        java.lang.String child2ArticleGetAuthorId = null;

        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter call made during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The mask 0x3 covers the setter's bit 0x1 and invalidateAll's bit 0x2; either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null article no getter runs, and the defaults above flow to the views.
            if (child2Article != null) {
                // read Child2Article.getArticleAuthor()
                child2ArticleGetArticleAuthor = child2Article.getArticleAuthor();
                // read Child2Article.getDuration()
                child2ArticleGetDuration = child2Article.getDuration();
                // read Child2Article.getImgUrl()
                child2ArticleGetImgUrl = child2Article.getImgUrl();
                // read Child2Article.isVideo()
                child2ArticleIsVideo = child2Article.isVideo();
                // read Child2Article.getTitle()
                child2ArticleTitle = child2Article.getTitle();
                // read Child2Article.getAuthorAvatar()
                child2ArticleGetAuthorAvatar = child2Article.getAuthorAvatar();
                // read Child2Article.getAuthorId()
                child2ArticleGetAuthorId = child2Article.getAuthorId();
                // read Child2Article.getJoinDrawable()
                child2ArticleGetJoinDrawable = child2Article.getJoinDrawable();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(child2ArticleIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Child2Article.isVideo() ? View.VISIBLE : View.GONE
            child2ArticleIsVideoViewVISIBLEViewGONE = ((child2ArticleIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask guards the view writes; for example, right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so all views are filled.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar size is the q50 dimension in pixels, converted from float to int by
            // truncation, so a value such as 37.5 becomes 37.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.authorAvatar, child2ArticleGetAuthorAvatar, (int) authorAvatar.getResources().getDimension(R.dimen.q50));
            // The thumbnail call also receives the app_default drawable and a size taken from
            // q450, truncated the same way.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.img, child2ArticleGetImgUrl, getDrawableFromResource(img, R.drawable.app_default) , (int) img.getResources().getDimension(R.dimen.q450));
            // A null drawable, as with a null article, leaves the join icon without an image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.join, child2ArticleGetJoinDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, child2ArticleGetArticleAuthor);
            // The title view receives both the author id and the title text through
            // DataBindingUtils.setAuthorIcon rather than a plain setText.
            com.selmetia.ds.common.utils.DataBindingUtils.setAuthorIcon(this.title, child2ArticleGetAuthorId, child2ArticleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, child2ArticleGetDuration);
            // Example: isVideo() true gives View.VISIBLE; false, or a null article, gives
            // View.GONE, so the duration label takes no space.
            this.videoTime.setVisibility(child2ArticleIsVideoViewVISIBLEViewGONE);
        }
    }

    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView6;
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x2 before the first
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static SelectionChild2HotItemViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2HotItemViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectionChild2HotItemViewmodelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.selection_child2_hot_item_viewmodel, root, attachToRoot, bindingComponent);
    }
    public static SelectionChild2HotItemViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2HotItemViewmodelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind, so the tag
        // check below applies here too.
        return bind(inflater.inflate(R.layout.selection_child2_hot_item_viewmodel, null, false), bindingComponent);
    }
    public static SelectionChild2HotItemViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2HotItemViewmodelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a null or different tag throws before any
        // binding is constructed.
        if (!"layout/selection_child2_hot_item_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectionChild2HotItemViewmodelBinding(bindingComponent, view);
    }
}
