/*
 * Binds a layout with a RelativeLayout root, an ImageView and four TextViews to one Article
 * variable, showing its title, author, buy count, share count and image. Setting the article
 * raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock and reads the five values when either 0x1 or the full-invalidate bit 0x2 is set. It then
 * writes the four strings and loads the image through DataBindingUtils.loadImg. The static inflate
 * and bind factories end in the constructor after the root tag check.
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
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ArticleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView articleAuthor;
    @NonNull
    public final TextView articleCart;
    @NonNull
    public final ImageView articleImg;
    @NonNull
    public final TextView articleShare;
    @NonNull
    public final TextView articleTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private Article mArticle;
    /**
     * All bits are set at the start, so a binding counts as pending until its first pass;
     * invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ArticleItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in layout order: 0 root, 1 image, 2 title, 3 share count, 4 buy count, 5
        // author.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.articleAuthor = (TextView) bindings[5];
        this.articleAuthor.setTag(null);
        this.articleCart = (TextView) bindings[4];
        this.articleCart.setTag(null);
        this.articleImg = (ImageView) bindings[1];
        this.articleImg.setTag(null);
        this.articleShare = (TextView) bindings[3];
        this.articleShare.setTag(null);
        this.articleTitle = (TextView) bindings[2];
        this.articleTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping a pending 0x1 is harmless, because 0x2 alone
            // passes the 0x3 mask and refreshes all five views.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 7 is the generated id for article. Any other id returns false, and a non-Article
            // value fails the cast.
            case 7:
                setArticle((Article) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized (this) {
            // Set under the lock that executeBindings uses for its read-and-clear, so the change
            // is never lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first, then a rebind is scheduled, so the views are updated
        // later rather than inside this call.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Cleared at once, so a setter running during this pass raises a fresh bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        java.lang.String articleGetBuyNum = null;
        java.lang.String articleGetShareNum = null;
        java.lang.String articleGetArticleAuthor = null;
        java.lang.String articleGetImgUrl = null;
        com.selmetia.ds.common.data.article.Article article = mArticle;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null article leaves all five values null: the text views get null text and loadImg
            // gets a null address.
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.buyNum
                articleGetBuyNum = article.getBuyNum();
                // read article.shareNum
                articleGetShareNum = article.getShareNum();
                // read article.articleAuthor
                articleGetArticleAuthor = article.getArticleAuthor();
                // read article.imgUrl
                articleGetImgUrl = article.getImgUrl();
            }
        }
        // Example: setArticle alone leaves 0x1, and 0x1 & 0x3 = 1, so all five views refresh
        // together; a zero snapshot skips them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.articleAuthor, articleGetArticleAuthor);
            TextViewBindingAdapter.setText(this.articleCart, articleGetBuyNum);
            // The q505 dimension is read in pixels as a float and cast to int, which drops any
            // fraction, so 12.8 would become 12.
            DataBindingUtils.loadImg(this.articleImg, articleGetImgUrl, getDrawableFromResource(this.articleImg, R.drawable.app_default), (int) this.articleImg.getResources().getDimension(R.dimen.q505));
            // The counts arrive as Strings from the getters and go straight to the text views with
            // no formatting.
            TextViewBindingAdapter.setText(this.articleShare, articleGetShareNum);
            TextViewBindingAdapter.setText(this.articleTitle, articleTitle);
        }
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable DataBindingComponent bindingComponent) {
        return (ArticleItemBinding) DataBindingUtil.<ArticleItemBinding>inflate(inflater, R.layout.article_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind, so the tag check also guards this path.
        return bind(inflater.inflate(R.layout.article_item, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleItemBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before the views
        // are cast.
        if (!"layout/article_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
