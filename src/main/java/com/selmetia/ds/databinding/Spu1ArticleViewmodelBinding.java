/*
 * Binds an article object to a card layout with an image and two text views. One text view is fed
 * by the article's author id and title, and the other shows the brief. The article arrives through
 * setSpu1Article or through setVariable with id 84. The setter raises dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the instance lock, reads the
 * four article values in one pass and writes all three bound views. The static factories create
 * the binding either from a freshly inflated layout or from an existing view whose tag matches
 * this layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class Spu1ArticleViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.ImageView spu1ArticleImg;
    public final android.widget.RelativeLayout spu1ArticleLayout;
    // variables
    private com.selmetia.ds.common.data.article.Article mSpu1Article;

    /**
     * All bits set until the constructor's invalidateAll runs. Bit 0x1 marks the article and bit
     * 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public Spu1ArticleViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the outer layout, 1 the image, and 2 and 3 the text views. None of them
        // is located by id, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.spu1ArticleImg = (android.widget.ImageView) bindings[1];
        this.spu1ArticleImg.setTag(null);
        this.spu1ArticleLayout = (android.widget.RelativeLayout) bindings[0];
        this.spu1ArticleLayout.setTag(null);
        setRootTag(root);
        // The first bind happens with no article, so every view receives null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending 0x1 bit without effect, because executeBindings tests
            // both bits together.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 84:
                setSpu1Article((com.selmetia.ds.common.data.article.Article) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSpu1Article(@Nullable com.selmetia.ds.common.data.article.Article Spu1Article) {
        // Null is accepted; the next bind then passes null for all four article values.
        this.mSpu1Article = Spu1Article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public com.selmetia.ds.common.data.article.Article getSpu1Article() {
        return mSpu1Article;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Locked read-and-clear, so an article set during this bind raises a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmetia.ds.common.data.article.Article spu1Article = mSpu1Article;
        // These null defaults reach the views whenever the article is null.
        java.lang.String spu1ArticleTitle = null;
        java.lang.String spu1ArticleGetAuthorId = null;
        java.lang.String spu1ArticleGetBrief = null;
        java.lang.String spu1ArticleGetImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article none of the getters is called, so title, author id, brief
                // and image URL all stay null.
                if (spu1Article != null) {
                    // read spu1Article.title
                    spu1ArticleTitle = spu1Article.getTitle();
                    // read spu1Article.authorId
                    spu1ArticleGetAuthorId = spu1Article.getAuthorId();
                    // read spu1Article.brief
                    spu1ArticleGetBrief = spu1Article.getBrief();
                    // read spu1Article.imgUrl
                    spu1ArticleGetImgUrl = spu1Article.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the author id and the title together to setAuthorIcon for mboundView2, and
            // either one may be null.
            com.selmetia.ds.common.utils.DataBindingUtils.setAuthorIcon(this.mboundView2, spu1ArticleGetAuthorId, spu1ArticleTitle);
            // The brief is shown as getBrief returns it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spu1ArticleGetBrief);
            // Uses the image URL, the app_default drawable and a size from the q311 dimension,
            // which getDimension returns in pixels and the int cast truncates.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.spu1ArticleImg, spu1ArticleGetImgUrl, getDrawableFromResource(this.spu1ArticleImg, R.drawable.app_default), (int)this.spu1ArticleImg.getResources().getDimension(R.dimen.q311));
        }
    }

    @NonNull
    public static Spu1ArticleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Spu1ArticleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (Spu1ArticleViewmodelBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.spu1_article_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Spu1ArticleViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Spu1ArticleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which applies the tag check below.
        return bind(inflater.inflate(R.layout.spu1_article_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static Spu1ArticleViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Spu1ArticleViewmodelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's binding tag, including one with no
        // tag, so a wrong layout fails here before any cast.
        if (!"layout/spu1_article_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Spu1ArticleViewmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): spu1Article
        flag 1 (0x2L): null
    flag mapping end*/
}
