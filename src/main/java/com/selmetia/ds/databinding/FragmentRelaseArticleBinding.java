/*
 * Binds the article-posting screen to three values: a product, a picked material (an image or a
 * video) and a post article whose title and content are edited two-way. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose mask matches. Typing in etTitle or
 * etShare runs the inverse listeners, which write the text back into mPostArticle. Property
 * changes from the registered PostArticle return through onFieldChange as more dirty bits.
 * Instances come from inflate or bind, and bind checks the layout's root tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.utils.UserPlugin;

public class FragmentRelaseArticleBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. Their slots 13 to 17 follow the bound
     * slots 0 to 12 in the 18-entry array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_photo_parent, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.mask, 15);
        sViewsWithIds.put(R.id.choose_product_parent, 16);
        sViewsWithIds.put(R.id.change_product, 17);
    }
    // views
    public final com.selmetia.ds.common.widget.title.ImageTextView addPhoto;
    public final android.widget.RelativeLayout addPhotoParent;
    public final android.widget.TextView changePhoto;
    public final android.widget.TextView changeProduct;
    public final com.selmetia.ds.common.widget.title.ImageTextView chooseProduct;
    public final android.widget.RelativeLayout chooseProductParent;
    public final android.widget.EditText etShare;
    public final android.widget.EditText etTitle;
    public final android.widget.ImageView image;
    public final android.widget.ImageButton mask;
    /**
     * These four views are written only from executeBindings, so they are kept private.
     */
    private final android.widget.ImageView productThumb;
    private final android.widget.TextView productName;
    private final android.view.View productDivider;
    private final android.widget.ImageView videoMark;
    public final android.widget.LinearLayout productParent;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView vipExpire;
    // variables
    private com.selmetia.ds.common.data.product.ProductCategory mProduct;
    private com.selmetia.ds.common.data.content.Material mDrew;
    private com.selmetia.ds.common.data.article.PostArticle mPostArticle;
    // listeners
    private android.databinding.InverseBindingListener etShareandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after etShare's text changes. It copies the current text into the article's
        // content.
        @Override
        public void onChange() {
            // Inverse of com.selmetia.ds.common.data.article.PostArticle.content
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etShare);
            // localize variables for thread safety
            // mPostArticle != null
            boolean mPostArticleJavaLangObjectNull = false;
            // mPostArticle
            com.selmetia.ds.common.data.article.PostArticle postArticle = FragmentRelaseArticleBinding.this.mPostArticle;



            mPostArticleJavaLangObjectNull = (postArticle) != (null);
            // With no article bound, the typed text is dropped and nothing else keeps it.
            if (mPostArticleJavaLangObjectNull) {

                postArticle.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Works the same way as the etShare listener, but copies etTitle's text into the article's
        // title.
        @Override
        public void onChange() {
            // Inverse of com.selmetia.ds.common.data.article.PostArticle.title
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // mPostArticle != null
            boolean mPostArticleJavaLangObjectNull = false;
            // mPostArticle
            com.selmetia.ds.common.data.article.PostArticle postArticle = FragmentRelaseArticleBinding.this.mPostArticle;



            mPostArticleJavaLangObjectNull = (postArticle) != (null);
            if (mPostArticleJavaLangObjectNull) {

                postArticle.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentRelaseArticleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots. Slot 0 is where setPostArticle registers the
        // article.
        super(bindingComponent, root, 1);
        // 18 is the total count of indexed views: 0 to 12 carry bindings and 13 to 17 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addPhoto = (com.selmetia.ds.common.widget.title.ImageTextView) bindings[2];
        // After lookup, each view that has a binding expression gets its tag reset to null.
        // Id-only views such as addPhotoParent are left as they were found.
        this.addPhoto.setTag(null);
        this.addPhotoParent = (android.widget.RelativeLayout) bindings[13];
        this.changePhoto = (android.widget.TextView) bindings[5];
        this.changePhoto.setTag(null);
        this.changeProduct = (android.widget.TextView) bindings[17];
        this.chooseProduct = (com.selmetia.ds.common.widget.title.ImageTextView) bindings[8];
        this.chooseProduct.setTag(null);
        this.chooseProductParent = (android.widget.RelativeLayout) bindings[16];
        this.etShare = (android.widget.EditText) bindings[7];
        this.etShare.setTag(null);
        this.etTitle = (android.widget.EditText) bindings[6];
        this.etTitle.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.mask = (android.widget.ImageButton) bindings[15];
        this.productThumb = (android.widget.ImageView) bindings[10];
        this.productThumb.setTag(null);
        this.productName = (android.widget.TextView) bindings[11];
        this.productName.setTag(null);
        this.productDivider = (android.view.View) bindings[12];
        this.productDivider.setTag(null);
        this.videoMark = (android.widget.ImageView) bindings[4];
        this.videoMark.setTag(null);
        this.productParent = (android.widget.LinearLayout) bindings[9];
        this.productParent.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[14];
        this.vipExpire = (android.widget.TextView) bindings[1];
        this.vipExpire.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets up every bound view, both text
        // watchers and the VIP-expiry row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is needed, because every mask tested in executeBindings includes
                // it (0x22, 0x24, 0x39, 0x29, 0x31 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. It clears all bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 65 :
                setProduct((com.selmetia.ds.common.data.product.ProductCategory) variable);
                break;
            case 38 :
                setDrew((com.selmetia.ds.common.data.content.Material) variable);
                break;
            case 63 :
                setPostArticle((com.selmetia.ds.common.data.article.PostArticle) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the product, sets bit 0x2 and asks for a rebind. The product is not registered for
     * observation, so later changes inside it are not shown until it is set again.
     */
    public void setProduct(com.selmetia.ds.common.data.product.ProductCategory Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public com.selmetia.ds.common.data.product.ProductCategory getProduct() {
        return mProduct;
    }
    /**
     * Works like setProduct but uses bit 0x4. The material is not observed either.
     */
    public void setDrew(com.selmetia.ds.common.data.content.Material Drew) {
        this.mDrew = Drew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public com.selmetia.ds.common.data.content.Material getDrew() {
        return mDrew;
    }
    public void setPostArticle(com.selmetia.ds.common.data.article.PostArticle PostArticle) {
        // Registers the new article in slot 0 in place of the previous one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, PostArticle);
        this.mPostArticle = PostArticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public com.selmetia.ds.common.data.article.PostArticle getPostArticle() {
        return mPostArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the PostArticle, is observed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePostArticle((com.selmetia.ds.common.data.article.PostArticle) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostArticle(com.selmetia.ds.common.data.article.PostArticle PostArticle, int fieldId) {
        // fieldId 0 means the whole article changed and sets the same bit as setPostArticle. 94
        // sets only the title bit (0x8) and 35 only the content bit (0x10), so just one EditText
        // is refreshed. Returning true asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 94: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during binding
            // therefore sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productThumbProductThumbnail = null;
        java.lang.String productNameProductName = null;
        com.selmetia.ds.common.data.product.ProductCategory product = mProduct;
        java.lang.String drewImage = null;
        boolean productDividerVisibleProductJavaLangObjectNull = false;
        boolean drewVideo = false;
        java.lang.String postArticleTitle = null;
        boolean productParentVisibleProductJavaLangObjectNull = false;
        boolean addPhotoVisibleDrewJavaLangObjectNull = false;
        boolean chooseProductVisibleProductJavaLangObjectNull = false;
        com.selmetia.ds.common.data.content.Material drew = mDrew;
        com.selmetia.ds.common.data.article.PostArticle postArticle = mPostArticle;
        java.lang.String postArticleContent = null;
        boolean changePhotoVisibleDrewJavaLangObjectNull = false;

        // Mask 0x22 means the product was set or everything was invalidated.
        if ((dirtyFlags & 0x22L) != 0) {


            // With no product, the name and thumbnail stay null, chooseProduct is shown and the
            // product row and divider are hidden.
            if (product != null) {
                // read Product.thumbnail
                productThumbProductThumbnail = product.getThumbnail();
                // read Product.name
                productNameProductName = product.getName();
            }


            // read Product != null
            productDividerVisibleProductJavaLangObjectNull = (product) != (null);
            // read Product != null
            productParentVisibleProductJavaLangObjectNull = (product) != (null);
            // read Product == null
            chooseProductVisibleProductJavaLangObjectNull = (product) == (null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (UserPlugin.getInstance().isExpire()) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }
        // Mask 0x24 means the material was set or everything was invalidated. Without a material,
        // addPhoto shows and changePhoto and image hide. With one, it is the reverse.
        if ((dirtyFlags & 0x24L) != 0) {


            if (drew != null) {
                // read Drew.image
                drewImage = drew.getImage();
                // read Drew.video
                drewVideo = drew.isVideo();
            }


            // read Drew != null
            changePhotoVisibleDrewJavaLangObjectNull = (drew) != (null);
            // read Drew == null
            addPhotoVisibleDrewJavaLangObjectNull = (drew) == (null);
        }
        // Mask 0x39 covers the article, title, content and full-invalidate bits, and the inner
        // masks split it up. Example: a title-only change gives 0x8. That matches 0x29 but not
        // 0x31, so etTitle is set again while etShare keeps its text.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                // A null article leaves both strings null, and those nulls are then passed to
                // setText.
                if (postArticle != null) {
                    // read PostArticle.title
                    postArticleTitle = postArticle.getTitle();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (postArticle != null) {
                    // read PostArticle.content
                    postArticleContent = postArticle.getContent();
                }
            }
        }
        // image shares changePhoto's visibility flag, so both appear once a material exists.
        if ((dirtyFlags & 0x24L) != 0) {

            DataBindingUtils.setVisible(this.addPhoto, addPhotoVisibleDrewJavaLangObjectNull);
            DataBindingUtils.setVisible(this.changePhoto, changePhotoVisibleDrewJavaLangObjectNull);
            DataBindingUtils.setVisible(this.image, changePhotoVisibleDrewJavaLangObjectNull);
            // app_default is shown as the placeholder. The size argument is read from a dimension
            // resource and truncated to int.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.image, drewImage, getDrawableFromResource(image, R.drawable.app_default), (int)image.getResources().getDimension(R.dimen.q600));
            // videoMark shows only for a material whose isVideo is true. With no material,
            // drewVideo stays false.
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.videoMark, drewVideo);
        }
        // productDivider and productParent show when a product exists. chooseProduct shows when
        // there is none.
        if ((dirtyFlags & 0x22L) != 0) {

            DataBindingUtils.setVisible(this.chooseProduct, chooseProductVisibleProductJavaLangObjectNull);
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.productThumb, productThumbProductThumbnail, getDrawableFromResource(productThumb, R.drawable.app_default), (int)productThumb.getResources().getDimension(R.dimen.q150));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameProductName);
            DataBindingUtils.setVisible(this.productDivider, productDividerVisibleProductJavaLangObjectNull);
            DataBindingUtils.setVisible(this.productParent, productParentVisibleProductJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShare, postArticleContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only when bit 0x20 is set, which happens at the
            // constructor's invalidateAll or at a later call to it.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShare, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShareandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            // Expiry is read only on a full invalidation. A change in UserPlugin's expiry state
            // does not reach vipExpire until invalidateAll runs again.
            this.vipExpire.setVisibility(UserPlugin.getInstance().isExpire() ? View.VISIBLE : View.GONE);
        }
        // Mask 0x29 matches the whole article, its title or a full invalidation.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, postArticleTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postArticle
        flag 1 (0x2L): product
        flag 2 (0x4L): drew
        flag 3 (0x8L): PostArticle.title
        flag 4 (0x10L): PostArticle.content
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): UserPlugin.getInstance().isExpire() is false
        flag 7 (0x80L): UserPlugin.getInstance().isExpire() is true
    flag mapping end*/

    public static FragmentRelaseArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRelaseArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding created for it.
        return (FragmentRelaseArticleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_relase_article, root, attachToRoot, bindingComponent);
    }

    public static FragmentRelaseArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRelaseArticleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.fragment_relase_article, null, false), bindingComponent);
    }

    public static FragmentRelaseArticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRelaseArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout passes, identified by its tag. Any other view, including
        // one with a null tag, throws.
        if (!"layout/fragment_relase_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRelaseArticleBinding(bindingComponent, view);
    }
}
