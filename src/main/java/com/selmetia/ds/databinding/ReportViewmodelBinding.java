/*
 * Binds the report_viewmodel layout to one String, the report reason, and writes it into the
 * layout's single text view. setReportReason stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies and clears the bits under the lock and pushes the string to
 * the TextView when any bit in 0x3 is set. Every static inflate and bind factory ends in the
 * constructor, and the constructor's invalidateAll call makes the first pass run even before any
 * setter.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selmetia.ds.R;

public class ReportViewmodelBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes =null;
    /**
     * Maps the radio button's id to slot 2 of the bindings array, so mapBindings finds it by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        sViewsWithIds.put(R.id.radio,2);
    }
    /**
     * Dirty bits: 0x1 means the report reason changed and 0x2 means a full redraw. The value -1
     * keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public final RadioButton radio;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    private String mReportReason;

    public ReportViewmodelBinding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent,root,0);
        // Fills a 3-slot array: 0 is the root, 1 is the bound text view and 2 is the id-mapped
        // radio button.
        final Object[] bindings = mapBindings(bindingComponent,root, 3, sIncludes,sViewsWithIds);
        this.mboundView0=(LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1=(TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.radio=(RadioButton)bindings[2];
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
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        // Only id 72 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        switch(variableId){
            case 72:
                setReportReason((String)variable);
                break;
            default:
                variableSet=false;
                break;

        }

        return variableSet;
    }

    public void setReportReason(String ReportReason){
        this.mReportReason=ReportReason;
        // Only the flag update is locked, because executeBindings reads and clears the same field.
        synchronized (this){
            mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getReportReason(){
        return this.mReportReason;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized (this){
            // Copy then clear under the lock, so a setter that runs during the view updates leaves
            // fresh bits for the next pass.
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }
        String strTextView = mReportReason;

        // Example: after invalidateAll and setReportReason the flags are 0x3, and 0x3 & 0x3 is
        // nonzero, so the text view gets the current string.
        if((dirtyFlags & 0x3L) !=0){
            TextViewBindingAdapter.setText(this.mboundView1,strTextView);
        }

    }
    public static ReportViewmodelBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    public static ReportViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent){
        return (ReportViewmodelBinding) DataBindingUtil.<ReportViewmodelBinding>inflate(inflater, R.layout.report_viewmodel,root,attachToRoot,bindingComponent);
    }

    public static ReportViewmodelBinding inflate(LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    public static ReportViewmodelBinding inflate(LayoutInflater inflater,DataBindingComponent bindingComponent){
        // Inflates detached, with no parent, and goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.report_viewmodel,null,false),bindingComponent);
    }

    public static ReportViewmodelBinding bind(View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    public static ReportViewmodelBinding bind(View view,DataBindingComponent bindingComponent){
        // Accepts only a view carrying this layout's root tag; any other view fails with a
        // RuntimeException that shows the tag found.
        if(!"layout/report_viewmodel_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }

        return new ReportViewmodelBinding(bindingComponent,view);
    }
}
