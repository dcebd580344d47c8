/*
 * Holds the views of the scroll_viewmodel1 layout, a RelativeLayout root plus a LinearLayout and a
 * TextView found by id, and accepts one String variable. Callers reach the views through the
 * public fields. executeBindings only clears the dirty bits and writes to no view, so the stored
 * string never reaches the layout through this class. Every static inflate and bind factory ends
 * in the constructor, and the bind overloads first check the root tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class ScrollViewmodel1Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // Both views are located by id: the LinearLayout into slot 1 and the TextView into slot 2.
        sViewsWithIds.put(R.id.flag,1);
        sViewsWithIds.put(R.id.num,2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public final LinearLayout flag;
    public final TextView num;
    private final RelativeLayout mboundView0;

    private String mScrollVioewModel1;

    public ScrollViewmodel1Binding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent,root,0);
        // Three slots: the root at 0, then the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent,root, 3, sIncludes,sViewsWithIds);
        this.flag=(LinearLayout)bindings[1];
        this.mboundView0=(RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.num=(TextView)bindings[2];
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
            // Id 73 is the only variable id this binding takes; any other id returns false.
            case 73:
                setScrollVioewModel1((String)variable);
                break;
            default:
                variableSet=false;
                break;

        }

        return variableSet;
    }

    public void setScrollVioewModel1(String ScrollVioewModel1){
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mScrollVioewModel1=ScrollVioewModel1;

    }

    public String getScrollVioewModel1(){
        return this.mScrollVioewModel1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        // The copy-and-clear under the lock makes hasPendingBindings return false again; no view
        // depends on the variable, so nothing else is done.
        synchronized (this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }

    }
    public static ScrollViewmodel1Binding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    public static ScrollViewmodel1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent){
        return (ScrollViewmodel1Binding) DataBindingUtil.<ScrollViewmodel1Binding>inflate(inflater, R.layout.scroll_viewmodel1,root,attachToRoot,bindingComponent);
    }

    public static ScrollViewmodel1Binding inflate(LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    public static ScrollViewmodel1Binding inflate(LayoutInflater inflater,DataBindingComponent bindingComponent){
        // Inflates detached and routes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.scroll_viewmodel1,null,false),bindingComponent);
    }

    public static ScrollViewmodel1Binding bind(View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    public static ScrollViewmodel1Binding bind(View view,DataBindingComponent bindingComponent){
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException
        // showing the tag found.
        if(!"layout/scroll_viewmodel1_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }

        return new ScrollViewmodel1Binding(bindingComponent,view);
    }
}
