/*
 * Shows one ProductCategory in the scroll_viewmodel2 layout: an image loaded from its thumbnail,
 * its name as the title, and two price strings. setCatrgory stores the object, sets dirty bit 0x1
 * and requests a rebind. executeBindings then copies and clears the bits under the lock, reads the
 * four strings once from the category, and writes them to the views when any bit in 0x3 is set.
 * The constructor calls invalidateAll, so the first pass always runs, with null strings if no
 * category has been set yet.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ScrollViewmodel2Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // The image and price containers are found by id into slots 5 and 6; the root and the
        // bound views fill slots 0 to 4.
        sViewsWithIds.put(R.id.img_layout,5);
        sViewsWithIds.put(R.id.price_layout,6);
    }
    private long mDirtyFlags = -1;

    public final ImageView img;
    public final RelativeLayout imgLayout;
    public final LinearLayout priceLayout;
    public final TextView title;
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;

    private ProductCategory mCatrgory;

    public ScrollViewmodel2Binding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent,root,0);
        // Seven slots: 0 is the root, 1 the image, 2 the title, 3 and 4 the price texts, and 5 and
        // 6 the id-mapped containers.
        final Object[] bindings = mapBindings(bindingComponent,root, 7, sIncludes,sViewsWithIds);
        this.img=(ImageView)bindings[1];
        this.img.setTag(null);
        this.imgLayout=(RelativeLayout)bindings[5];
        this.mboundView0=(RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3=(TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4=(TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.priceLayout=(LinearLayout)bindings[6];
        this.title=(TextView)bindings[2];
        this.title.setTag(null);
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
            // Id 19 is the only accepted variable; the cast fails if the object passed is not a
            // ProductCategory.
            case 19:
                setCatrgory((ProductCategory)variable);
                break;
            default:
                variableSet=false;
                break;

        }

        return variableSet;
    }

    public void setCatrgory(ProductCategory Catrgory){
        this.mCatrgory=Catrgory;
        // Locked because executeBindings reads and clears the same flags field.
        synchronized (this){
            mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public ProductCategory getCatrgory(){
        return this.mCatrgory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized (this){
            // Copy then clear, so a setter that runs during the view updates sets bits for the
            // next pass.
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }

        String catrgoryGetDisplaySavePrice=null;
        String catrgoryGetDisplayPrice=null;
        String catrgoryTitle=null;
        String catrgoryThumbnail=null;
        // The field is read once into a local, so all four values come from the same object.
        ProductCategory catrgory = mCatrgory;

        if((dirtyFlags & 0x3L) !=0){
            // With no category every string stays null, and the views below are still updated with
            // those nulls.
            if(catrgory !=null){
                catrgoryGetDisplaySavePrice=catrgory.getDisplaySavePrice();
                catrgoryGetDisplayPrice=catrgory.getDisplayPrice();
                catrgoryTitle=catrgory.getName();
                catrgoryThumbnail=catrgory.getThumbnail();
            }
        }

        if((dirtyFlags & 0x3L) !=0){
            // Passes the thumbnail URL, the app_default drawable and a size from R.dimen.q290;
            // getDimension returns pixels as a float and the cast drops the fraction, e.g. 217.5
            // becomes 217.
            DataBindingUtils.loadImg(this.img,catrgoryThumbnail,getDrawableFromResource(this.img,R.drawable.app_default),(int)img.getResources().getDimension(R.dimen.q290));

            // mboundView3 gets the display price and mboundView4 the display save price.
            TextViewBindingAdapter.setText(this.mboundView3,catrgoryGetDisplayPrice);

            TextViewBindingAdapter.setText(this.mboundView4,catrgoryGetDisplaySavePrice);

            TextViewBindingAdapter.setText(this.title,catrgoryTitle);
        }

    }
    public static ScrollViewmodel2Binding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    public static ScrollViewmodel2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent){
        return (ScrollViewmodel2Binding) DataBindingUtil.<ScrollViewmodel2Binding>inflate(inflater, R.layout.scroll_viewmodel2,root,attachToRoot,bindingComponent);
    }

    public static ScrollViewmodel2Binding inflate(LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    public static ScrollViewmodel2Binding inflate(LayoutInflater inflater,DataBindingComponent bindingComponent){
        // Inflates without a parent and passes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.scroll_viewmodel2,null,false),bindingComponent);
    }

    public static ScrollViewmodel2Binding bind(View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    public static ScrollViewmodel2Binding bind(View view,DataBindingComponent bindingComponent){
        // Rejects any view that lacks this layout's root tag, throwing a RuntimeException that
        // shows the tag found.
        if(!"layout/scroll_viewmodel2_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }

        return new ScrollViewmodel2Binding(bindingComponent,view);
    }
}
