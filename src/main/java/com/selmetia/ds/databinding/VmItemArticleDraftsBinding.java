/*
 * Binds the vm_item_article_drafts layout, whose root is a SwipeItemLayout, to one Article.
 * setMyArticle, or setVariable with id 55, stores the article and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Either bit makes executeBindings read six article properties and
 * push them onto the image, two text views and videoTime. del is found by id and left unbound. The
 * shared flag word is guarded by synchronized(this) and snapshot-cleared at the start of each
 * pass.
 */
package com.selmetia.ds.databinding;

import android.databinding.ViewDataBinding;

import com.selmetia.ds.R;

@SuppressWarnings("unchecked,deprecation")
public class VmItemArticleDraftsBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only del is looked up by id, in slot 5; the other five views come from binding tags.
    sViewsWithIds.put(R.id.del, 5);
  }
  // views
  public final android.widget.TextView del;
  public final android.widget.ImageView image;
  private final android.widget.TextView mboundView3;
  private final android.widget.TextView mboundView4;
  public final tech.dalbero.sh.widget.SwipeItemLayout swipelayout;
  public final android.widget.TextView videoTime;
  // variables
  private com.selmetia.ds.common.data.article.Article mMyArticle;

  public VmItemArticleDraftsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // The 6 slots are the tag-found views in 0 to 4 plus del in 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    // del keeps its tag because it was matched by id, not by binding tag.
    this.del = (android.widget.TextView) bindings[5];
    this.image = (android.widget.ImageView) bindings[1];
    this.image.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.swipelayout = (tech.dalbero.sh.widget.SwipeItemLayout) bindings[0];
    this.swipelayout.setTag(null);
    this.videoTime = (android.widget.TextView) bindings[2];
    this.videoTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed. executeBindings tests 0x3, so a pending 0x1 stays covered.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        // 55 matches the id setMyArticle passes to notifyPropertyChanged. A non-Article value
        // throws ClassCastException, and other ids return false.
        case 55 :
            setMyArticle((com.selmetia.ds.common.data.article.Article) variable);
        break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setMyArticle(com.selmetia.ds.common.data.article.Article MyArticle) {
    this.mMyArticle = MyArticle;
    synchronized(this) {
        // Bit 0x1 marks the article as changed after the field is written.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  public com.selmetia.ds.common.data.article.Article getMyArticle() {
    return mMyArticle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False for every id, so edits inside an Article show only after setMyArticle or
    // invalidateAll.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot then clear under the lock, so bits set during this pass trigger a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String myArticleCreatedAt = null;
    com.selmetia.ds.common.data.article.Article myArticle = mMyArticle;
    java.lang.String myArticleDuration = null;
    java.lang.String myArticleAuthorId = null;
    java.lang.String myArticleTitle = null;
    java.lang.String myArticleImgUrl = null;
    boolean myArticleIsVideo = false;

    // A null article leaves all strings null and isVideo false. videoTime then gets null text and
    // setVisible false, and loadImg receives a null URL together with the app_default drawable.
    if ((dirtyFlags & 0x3L) != 0) if (myArticle != null) {
            // read myArticle.createdAt
            myArticleCreatedAt = myArticle.getCreatedAt();
            // read myArticle.duration
            myArticleDuration = myArticle.getDuration();
            // read myArticle.authorId
            myArticleAuthorId = myArticle.getAuthorId();
            // read myArticle.title
            myArticleTitle = myArticle.getTitle();
            // read myArticle.imgUrl
            myArticleImgUrl = myArticle.getImgUrl();
            // read myArticle.isVideo
            myArticleIsVideo = myArticle.isVideo();
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returns pixels as a float and the cast truncates, so for example 337.5
            // becomes 337.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.image, myArticleImgUrl, getDrawableFromResource(this.image, R.drawable.app_default), (int) this.image.getResources().getDimension(R.dimen.q450));
            // mboundView3 receives both the author id and the title in one call.
            com.selmetia.ds.common.utils.DataBindingUtils.setAuthorIcon(this.mboundView3, myArticleAuthorId, myArticleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myArticleCreatedAt);
            // videoTime gets its text from duration and then its visibility from isVideo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, myArticleDuration);
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.videoTime, myArticleIsVideo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static VmItemArticleDraftsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static VmItemArticleDraftsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (VmItemArticleDraftsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selmetia.ds.R.layout.vm_item_article_drafts, root, attachToRoot, bindingComponent);
  }
  public static VmItemArticleDraftsBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static VmItemArticleDraftsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflates without a parent and relies on bind to validate the tag.
      return bind(inflater.inflate(com.selmetia.ds.R.layout.vm_item_article_drafts, null, false), bindingComponent);
  }
  public static VmItemArticleDraftsBinding bind(android.view.View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static VmItemArticleDraftsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
      // A null or foreign tag fails the equals test and raises RuntimeException before any cast.
      if (!"layout/vm_item_article_drafts_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new VmItemArticleDraftsBinding(bindingComponent, view);
  }
}
