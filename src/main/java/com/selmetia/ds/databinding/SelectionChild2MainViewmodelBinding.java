/*
 * Binds one Article, Child2MainArticle, to a layout with a large image, a duration label, a title,
 * a join icon, an author avatar and an author name, and exposes the root as the public field
 * layout. setChild2MainArticle stores the article, ORs in dirty bit 0x1 and requests a pass, while
 * invalidateAll, run by the constructor, sets the bits to 0x2. executeBindings snapshots and
 * clears the bits under a lock. If either bit was set, it reads each Article getter once and
 * applies the values through DataBindingUtils and the platform adapters, sizing the avatar from
 * q80 and the image from q504. The share icon is located by id and not bound.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class SelectionChild2MainViewmodelBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.share is mapped to slot 7, so mapBindings finds it by id; every other view is
        // matched without this map.
        sViewsWithIds.put(R.id.share, 7);
    }
    public final com.makeramen.roundedimageview.RoundedImageView authorAvatar;
    public final android.widget.ImageView img;
    public final android.widget.ImageView join;
    public final android.widget.RelativeLayout layout;
    public final android.widget.ImageView share;
    public final android.widget.TextView videoTime;
    private com.selmetia.ds.common.data.article.Article mChild2MainArticle;

    public SelectionChild2MainViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 layout (the root), 1 img, 2 videoTime, 3 the title text, 4 join, 5
        // authorAvatar, 6 the author-name text, 7 share.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.authorAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.authorAvatar.setTag(null);
        this.img = (android.widget.ImageView) bindings[1];
        this.img.setTag(null);
        this.join = (android.widget.ImageView) bindings[4];
        this.join.setTag(null);
        // The root is kept as a public field, so callers can reach the container directly.
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // share's tag is not cleared; it is found by id, and no pass ever writes to it.
        this.share = (android.widget.ImageView) bindings[7];
        this.videoTime = (android.widget.TextView) bindings[2];
        this.videoTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning replaces a pending 0x1 with 0x2, which the 0x3 mask still catches, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either pending bit, 0x1 from the setter or 0x2 from invalidateAll, makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; a non-Article value throws ClassCastException, and
        // other ids return false.
        switch (variableId) {
            case 28 :
                setChild2MainArticle((com.selmetia.ds.common.data.article.Article) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setChild2MainArticle(com.selmetia.ds.common.data.article.Article Child2MainArticle) {
        this.mChild2MainArticle = Child2MainArticle;
        synchronized(this) {
            // ORing bit 0x1 keeps any 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 28 to the property-change callbacks on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.selmetia.ds.common.data.article.Article getChild2MainArticle() {
        return mChild2MainArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With a null article these defaults stand: null strings and drawable, and isVideo false,
        // so videoTime becomes GONE.
        int child2MainArticleIsVideoViewVISIBLEViewGONE = 0;
        java.lang.String child2MainArticleGetAuthorAvatar = null;
        boolean child2MainArticleIsVideo = false;
        android.graphics.drawable.Drawable child2MainArticleGetJoinDrawable = null;
        // The field is read once, so all getters below see the same article even if the setter
        // runs meanwhile.
        com.selmetia.ds.common.data.article.Article child2MainArticle = mChild2MainArticle;
        java.lang.String child2MainArticleGetImgUrl = null;
        java.lang.String child2MainArticleTitle = null;
        java.lang.String child2MainArticleGetDuration = null;
        java.lang.String child2MainArticleGetAuthorId = null;
        java.lang.String child2MainArticleGetArticleAuthor = null;

        synchronized(this) {
            // The bits are snapshotted and zeroed atomically, so a change made during this pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The mask 0x3 matches either bit; for example, flags 0x1 after a setter call gives 0x1 &
        // 0x3 = 0x1, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null article skips all getters, and the null and false defaults are applied
            // instead.
            if (child2MainArticle != null) {
                // read Child2MainArticle.isVideo()
                child2MainArticleIsVideo = child2MainArticle.isVideo();
                // read Child2MainArticle.getAuthorAvatar()
                child2MainArticleGetAuthorAvatar = child2MainArticle.getAuthorAvatar();
                // read Child2MainArticle.getArticleAuthor()
                child2MainArticleGetArticleAuthor = child2MainArticle.getArticleAuthor();
                // read Child2MainArticle.getTitle()
                child2MainArticleTitle = child2MainArticle.getTitle();
                // read Child2MainArticle.getJoinDrawable()
                child2MainArticleGetJoinDrawable = child2MainArticle.getJoinDrawable();
                // read Child2MainArticle.getImgUrl()
                child2MainArticleGetImgUrl = child2MainArticle.getImgUrl();
                // read Child2MainArticle.getDuration()
                child2MainArticleGetDuration = child2MainArticle.getDuration();
                // read Child2MainArticle.getAuthorId()
                child2MainArticleGetAuthorId = child2MainArticle.getAuthorId();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(child2MainArticleIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Child2MainArticle.isVideo() ? View.VISIBLE : View.GONE
            child2MainArticleIsVideoViewVISIBLEViewGONE = ((child2MainArticleIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only on a pass that found a pending bit; otherwise executeBindings
        // leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar size is the q80 dimension in pixels, truncated to int, so 60.7 would
            // become 60.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.authorAvatar, child2MainArticleGetAuthorAvatar, (int) authorAvatar.getResources().getDimension(R.dimen.q80));
            // The image call also receives the app_default drawable and a size from q504,
            // truncated the same way.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.img, child2MainArticleGetImgUrl, getDrawableFromResource(img, R.drawable.app_default) , (int) img.getResources().getDimension(R.dimen.q504));
            // A null join drawable leaves the join icon showing no image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.join, child2MainArticleGetJoinDrawable);
            // The title text view gets the author id and title together through
            // DataBindingUtils.setAuthorIcon, not a plain setText.
            com.selmetia.ds.common.utils.DataBindingUtils.setAuthorIcon(this.mboundView3, child2MainArticleGetAuthorId, child2MainArticleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, child2MainArticleGetArticleAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, child2MainArticleGetDuration);
            // Example: isVideo() true gives View.VISIBLE; false, or no article, gives View.GONE,
            // so the duration label disappears.
            this.videoTime.setVisibility(child2MainArticleIsVideoViewVISIBLEViewGONE);
        }
    }

    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static SelectionChild2MainViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2MainViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectionChild2MainViewmodelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.selection_child2_main_viewmodel, root, attachToRoot, bindingComponent);
    }
    public static SelectionChild2MainViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2MainViewmodelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag is
        // checked here too.
        return bind(inflater.inflate(R.layout.selection_child2_main_viewmodel, null, false), bindingComponent);
    }
    public static SelectionChild2MainViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2MainViewmodelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout tag exactly; otherwise, including when the tag is
        // null, a RuntimeException is thrown.
        if (!"layout/selection_child2_main_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectionChild2MainViewmodelBinding(bindingComponent, view);
    }
}
