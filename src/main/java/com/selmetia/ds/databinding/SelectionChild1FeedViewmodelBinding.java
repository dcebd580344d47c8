/*
 * Shows one Article as a feed item in the selection_child1_feed_viewmodel layout: an image, an
 * optional video duration, a title built with the author id, a price, and join and sell labels.
 * setChild1Feed stores the article, sets dirty bit 0x1 and requests a rebind. executeBindings
 * copies and clears the bits under the lock, reads every value from the article once, and writes
 * them to the views when any bit in 0x3 is set. Views found by id, such as the divider, the bottom
 * bar and the RecyclerView, are only exposed as public fields for callers.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class SelectionChild1FeedViewmodelBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // Six views are found by id into slots 7 to 12; the root and the six bound views fill
        // slots 0 to 6.
        sViewsWithIds.put(R.id.divider,7);
        sViewsWithIds.put(R.id.bottom,8);
        sViewsWithIds.put(R.id.join_layout,9);
        sViewsWithIds.put(R.id.sell_layout,10);
        sViewsWithIds.put(R.id.bg,11);
        sViewsWithIds.put(R.id.recyclerview,12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
     * setChild1Feed adds 0x1.
     */
    private long mDirtyFlags = -1;

    public final View bg;
    public final LinearLayout bottom;
    public final View divider;
    public final ImageView img;
    public final TextView join;
    public final LinearLayout joinLayout;
    public final TextView price;
    public final RecyclerView recyclerview;
    public final TextView sell;
    public final LinearLayout sellLayout;
    public final TextView title;
    public final TextView videoTime;
    private final RelativeLayout mboundView0;

    private Article mChild1Feed;

    public SelectionChild1FeedViewmodelBinding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent,root,0);
        // Thirteen slots in all: 0 root, 1 image, 2 video time, 3 title, 4 price, 5 join, 6 sell,
        // then 7 to 12 from the id map.
        final Object[] bindings = mapBindings(bindingComponent,root, 13, sIncludes,sViewsWithIds);
        this.bg=(View)bindings[11];
        this.bottom=(LinearLayout)bindings[8];
        this.divider=(View)bindings[7];
        this.img=(ImageView)bindings[1];
        this.img.setTag(null);
        this.join=(TextView)bindings[5];
        this.join.setTag(null);
        this.joinLayout=(LinearLayout)bindings[9];
        this.mboundView0=(RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.price=(TextView)bindings[4];
        this.price.setTag(null);
        this.recyclerview=(RecyclerView)bindings[12];
        this.sell=(TextView)bindings[6];
        this.sell.setTag(null);
        this.sellLayout=(LinearLayout)bindings[10];
        this.title=(TextView)bindings[3];
        this.title.setTag(null);
        this.videoTime=(TextView)bindings[2];
        this.videoTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            mDirtyFlags=0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        switch(variableId){
            // Id 20 is the only accepted variable; the cast fails if the object is not an Article.
            case 20:
                setChild1Feed((Article)variable);
                break;
            default:
                variableSet=false;
                break;

        }

        return variableSet;
    }

    public void setChild1Feed(Article Child1Feed){
        this.mChild1Feed=Child1Feed;
        // Locked because executeBindings reads and clears the same field.
        synchronized (this){
            mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public Article getChild1Feed(){
        return this.mChild1Feed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized (this){
            // Copy then clear, so changes made while the views are being updated set bits for the
            // next pass.
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }

        java.lang.String child1FeedGetImgUrl=null;
        // These defaults hold when no article is set: isVideo stays false, so the video time view
        // ends up GONE, and every string and the drawable stay null.
        boolean child1FeedIsVideo=false;
        java.lang.String child1FeedGetJoin=null;
        java.lang.String child1FeedTitle=null;
        Drawable child1FeedGetJoinBg=null;
        int child1FeedIsVideoViewVISIBLEViewGONE=0;
        java.lang.String child1FeedGetAuthorId=null;
        java.lang.String child1FeedGetSaveMoney=null;
        java.lang.String child1FeedGetSell=null;
        java.lang.String child1FeedGetDuration=null;
        // The field is read once, so every value comes from the same article even if the setter
        // runs meanwhile.
        Article child1Feed = mChild1Feed;

        if((dirtyFlags & 0x3L) !=0){
            if(child1Feed !=null){
                child1FeedGetImgUrl=child1Feed.getImgUrl();
                child1FeedIsVideo=child1Feed.isVideo();
                child1FeedGetJoin=child1Feed.getJoin();
                child1FeedTitle=child1Feed.getTitle();
                child1FeedGetJoinBg=child1Feed.getJoinBg();
                child1FeedGetAuthorId=child1Feed.getAuthorId();
                child1FeedGetSaveMoney=child1Feed.getSaveMoney();
                child1FeedGetSell=child1Feed.getSell();
                child1FeedGetDuration=child1Feed.getDuration();
            }
            if((dirtyFlags & 0x3L) != 0){
                if(child1FeedIsVideo){
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: a video article gives VISIBLE, so the duration is shown; a non-video or
            // missing article gives GONE, which also removes the view from the layout.
            if(child1FeedIsVideo){
                child1FeedIsVideoViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                child1FeedIsVideoViewVISIBLEViewGONE = View.GONE;
            }
        }

        if((dirtyFlags & 0x3L) !=0){
            // Passes the image URL, the app_default drawable and a size from R.dimen.q600; the
            // float pixel size is truncated by the int cast.
            DataBindingUtils.loadImg(this.img,child1FeedGetImgUrl,getDrawableFromResource(this.img,R.drawable.app_default),(int)img.getResources().getDimension(R.dimen.q600));

            TextViewBindingAdapter.setText(this.join,child1FeedGetJoin);
            // The join text and its left drawable are set separately; a null from getJoinBg is
            // passed on as it is.
            TextViewBindingAdapter.setDrawableLeft(this.join,child1FeedGetJoinBg);
            // The price view's visibility is handed to setVisibleByString with the save-money
            // string, and the same string is then set as its text.
            DataBindingUtils.setVisibleByString(this.price,child1FeedGetSaveMoney);

            TextViewBindingAdapter.setText(this.price,child1FeedGetSaveMoney);
            TextViewBindingAdapter.setText(this.sell,child1FeedGetSell);

            // The title view is filled by setAuthorIcon from both the author id and the title, not
            // by a plain setText.
            DataBindingUtils.setAuthorIcon(this.title,child1FeedGetAuthorId,child1FeedTitle);
            TextViewBindingAdapter.setText(this.videoTime,child1FeedGetDuration);
            // The visibility chosen above is applied after the duration text has been set.
            this.videoTime.setVisibility(child1FeedIsVideoViewVISIBLEViewGONE);
        }
    }
    public static SelectionChild1FeedViewmodelBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    public static SelectionChild1FeedViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent){
        return (SelectionChild1FeedViewmodelBinding) DataBindingUtil.<SelectionChild1FeedViewmodelBinding>inflate(inflater, R.layout.selection_child1_feed_viewmodel,root,attachToRoot,bindingComponent);
    }

    public static SelectionChild1FeedViewmodelBinding inflate(LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    public static SelectionChild1FeedViewmodelBinding inflate(LayoutInflater inflater,DataBindingComponent bindingComponent){
        // Inflates without a parent and routes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.selection_child1_feed_viewmodel,null,false),bindingComponent);
    }

    public static SelectionChild1FeedViewmodelBinding bind(View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    public static SelectionChild1FeedViewmodelBinding bind(View view,DataBindingComponent bindingComponent){
        // Any view without this layout's root tag is rejected with a RuntimeException showing the
        // tag found.
        if(!"layout/selection_child1_feed_viewmodel_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }

        return new SelectionChild1FeedViewmodelBinding(bindingComponent,view);
    }
}
