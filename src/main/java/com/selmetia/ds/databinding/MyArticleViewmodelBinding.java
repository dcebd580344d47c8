/*
 * Fills one swipeable row of the my_article_viewmodel layout from an Article: author avatar and
 * name, cover image, join icon, title with author id, video duration and an online-status block.
 * setMyArticle or setVariable(55, ...) stores the article, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads each getter once, turns
 * the video and online booleans into visibility constants and writes every bound view in one
 * block. The del, layout and share views are only exposed for callers to use and get no data.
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

public class MyArticleViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views found by resource id rather than by binding tag to slots 8, 9 and 10, which the
     * constructor reads for del, layout and share.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.del, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.share, 10);
    }

    // views
    public final android.widget.ImageView authorAvatar;
    private final android.widget.TextView authorName;
    public final android.widget.TextView del;
    public final android.widget.ImageView img;
    public final android.widget.ImageView join;
    public final android.widget.RelativeLayout layout;
    private final android.widget.RelativeLayout onlineLayout;
    public final android.widget.ImageView share;
    public final tech.dalbero.sh.widget.SwipeItemLayout swipelayout;
    public final android.widget.TextView title;
    public final android.widget.TextView videoTime;
    // variables
    private com.selmetia.ds.common.data.article.Article mMyArticle;

    /**
     * Bit 0x1 means a new article and 0x2 a full invalidation. The 0x3 mask over both gates every
     * view write in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MyArticleViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots: 0 is the SwipeItemLayout root, 1 to 7 are the tagged views that
        // receive data, and 8 to 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.authorAvatar = (android.widget.ImageView) bindings[5];
        this.authorAvatar.setTag(null);
        // del, layout and share were found by id and carry no binding tag, so unlike the other
        // views their tags are not cleared.
        this.del = (android.widget.TextView) bindings[8];
        this.img = (android.widget.ImageView) bindings[1];
        this.img.setTag(null);
        this.join = (android.widget.ImageView) bindings[4];
        this.join.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[9];
        this.authorName = (android.widget.TextView) bindings[6];
        this.authorName.setTag(null);
        this.onlineLayout = (android.widget.RelativeLayout) bindings[7];
        this.onlineLayout.setTag(null);
        this.share = (android.widget.ImageView) bindings[10];
        this.swipelayout = (tech.dalbero.sh.widget.SwipeItemLayout) bindings[0];
        this.swipelayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 55 is the only variable this layout accepts; every other id returns false.
            case 55 :
                setMyArticle((com.selmetia.ds.common.data.article.Article) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the dirty bit is updated under the lock. notifyPropertyChanged(55) tells this binding's
     * listeners, and requestRebind defers the view writes to executeBindings.
     */
    public void setMyArticle(com.selmetia.ds.common.data.article.Article MyArticle) {
        this.mMyArticle = MyArticle;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags together under the lock means a setMyArticle that races
        // with this pass sets a new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myArticle.joinDrawable
        android.graphics.drawable.Drawable myArticleGetJoinDrawable = null;
        // myArticle.articleAuthor
        java.lang.String myArticleGetArticleAuthor = null;
        // myArticle.duration
        java.lang.String myArticleGetDuration = null;
        // myArticle.authorId
        java.lang.String myArticleGetAuthorId = null;
        // myArticle
        com.selmetia.ds.common.data.article.Article myArticle = mMyArticle;
        // !myArticle.online ? View.VISIBLE : View.GONE
        int myArticleIsOnlineViewVISIBLEViewGONE = 0;
        // myArticle.imgUrl
        java.lang.String myArticleGetImgUrl = null;
        // myArticle.video ? View.VISIBLE : View.GONE
        int myArticleIsVideoViewVISIBLEViewGONE = 0;
        // myArticle.video
        boolean myArticleIsVideo = false;
        // myArticle.online
        boolean myArticleOnline = false;
        // myArticle.title
        java.lang.String myArticleTitle = null;
        // myArticle.authorAvatar
        java.lang.String myArticleGetAuthorAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null article every local keeps its default: the strings and the drawable
                // stay null and both booleans stay false.
                if (myArticle != null) {
                    // read myArticle.joinDrawable
                    myArticleGetJoinDrawable = myArticle.getJoinDrawable();
                    // read myArticle.articleAuthor
                    myArticleGetArticleAuthor = myArticle.getArticleAuthor();
                    // read myArticle.duration
                    myArticleGetDuration = myArticle.getDuration();
                    // read myArticle.authorId
                    myArticleGetAuthorId = myArticle.getAuthorId();
                    // read myArticle.imgUrl
                    myArticleGetImgUrl = myArticle.getImgUrl();
                    // read myArticle.video
                    myArticleIsVideo = myArticle.isVideo();
                    // read myArticle.online
                    myArticleOnline = myArticle.isOnline();
                    // read myArticle.title
                    myArticleTitle = myArticle.getTitle();
                    // read myArticle.authorAvatar
                    myArticleGetAuthorAvatar = myArticle.getAuthorAvatar();
                }
            // Records on the local copy of the flags which branch the video test took, 0x20 for
            // video and 0x10 otherwise. The write block below tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(myArticleIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read myArticle.video ? View.VISIBLE : View.GONE
                myArticleIsVideoViewVISIBLEViewGONE = ((myArticleIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !myArticle.online
                boolean myArticleIsOnline = !myArticleOnline;
            // The online test is inverted, so the block shows when the article is not online:
            // online true gives GONE, while online false or a null article gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(myArticleIsOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !myArticle.online ? View.VISIBLE : View.GONE
                myArticleIsOnlineViewVISIBLEViewGONE = ((myArticleIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are rewritten together whenever either bit of 0x3 is set. For example, a null
        // article gives both texts null, clears the join drawable, hides videoTime because isVideo
        // defaults to false, and shows onlineLayout.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar goes through the circular loader sized by dimen q50. The cover goes
            // through loadImg with app_default as the placeholder and dimen q450 as the size. Each
            // dimension is cast to int, dropping any fraction.
            com.selmetia.ds.common.utils.DataBindingUtils.loadCircleImg(this.authorAvatar, myArticleGetAuthorAvatar, (int) this.authorAvatar.getResources().getDimension(R.dimen.q50));
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.img, myArticleGetImgUrl, getDrawableFromResource(this.img, R.drawable.app_default), (int) this.img.getResources().getDimension(R.dimen.q450));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.join, myArticleGetJoinDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, myArticleGetArticleAuthor);
            this.onlineLayout.setVisibility(myArticleIsOnlineViewVISIBLEViewGONE);
            // The author id and the title are passed together to setAuthorIcon instead of a plain
            // setText, so the title view's content comes from that call.
            com.selmetia.ds.common.utils.DataBindingUtils.setAuthorIcon(this.title, myArticleGetAuthorId, myArticleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, myArticleGetDuration);
            // The duration text is set even when the article is not a video; only the view's
            // visibility hides it.
            this.videoTime.setVisibility(myArticleIsVideoViewVISIBLEViewGONE);
        }
    }

    public static MyArticleViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyArticleViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyArticleViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.my_article_viewmodel, root, attachToRoot, bindingComponent);
    }

    public static MyArticleViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyArticleViewmodelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same layout-tag check applies
        // on this path.
        return bind(inflater.inflate(R.layout.my_article_viewmodel, null, false), bindingComponent);
    }

    public static MyArticleViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyArticleViewmodelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from my_article_viewmodel, and the message reports
        // the tag that was found.
        if (!"layout/my_article_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyArticleViewmodelBinding(bindingComponent, view);
    }
}
