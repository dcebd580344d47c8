/*
 * Gives typed access to six DeleteEditText fields, et1 through et6, and the root LinearLayout of
 * the view_six_input layout, and binds no data variables. The edit fields are found by resource id
 * in slots 1 to 6 and the root by its binding tag in slot 0. executeBindings only clears the dirty
 * flags, which hasPendingBindings reports on.
 */
package com.selmetia.ds.databinding;

import android.databinding.ViewDataBinding;

import com.selmetia.ds.R;

@SuppressWarnings("unchecked,deprecation")
public class ViewSixInputBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 6 in field order, leaving slot 0 for the tag-found root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.et1, 1);
    sViewsWithIds.put(R.id.et2, 2);
    sViewsWithIds.put(R.id.et3, 3);
    sViewsWithIds.put(R.id.et4, 4);
    sViewsWithIds.put(R.id.et5, 5);
    sViewsWithIds.put(R.id.et6, 6);
  }
  // views
  public final com.selmetia.ds.common.widget.edit.DeleteEditText et1;
  public final com.selmetia.ds.common.widget.edit.DeleteEditText et2;
  public final com.selmetia.ds.common.widget.edit.DeleteEditText et3;
  public final com.selmetia.ds.common.widget.edit.DeleteEditText et4;
  public final com.selmetia.ds.common.widget.edit.DeleteEditText et5;
  public final com.selmetia.ds.common.widget.edit.DeleteEditText et6;
  private final android.widget.LinearLayout mboundView0;

  public ViewSixInputBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // The array size 7 is one past the highest slot, which is 6 for et6.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.et1 = (com.selmetia.ds.common.widget.edit.DeleteEditText) bindings[1];
    this.et2 = (com.selmetia.ds.common.widget.edit.DeleteEditText) bindings[2];
    this.et3 = (com.selmetia.ds.common.widget.edit.DeleteEditText) bindings[3];
    this.et4 = (com.selmetia.ds.common.widget.edit.DeleteEditText) bindings[4];
    this.et5 = (com.selmetia.ds.common.widget.edit.DeleteEditText) bindings[5];
    this.et6 = (com.selmetia.ds.common.widget.edit.DeleteEditText) bindings[6];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The edit fields keep their own tags; only the root's binding tag is released.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the sole dirty bit here, and any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x1L;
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
      // No variables exist, so every id is rejected with false.
      variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, because no fields are observed.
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
        // Clearing the flags is the whole pass; no view changes.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static ViewSixInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewSixInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (ViewSixInputBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selmetia.ds.R.layout.view_six_input, root, attachToRoot, bindingComponent);
  }
  public static ViewSixInputBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewSixInputBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflates with no parent, then bind checks the root tag before constructing.
      return bind(inflater.inflate(com.selmetia.ds.R.layout.view_six_input, null, false), bindingComponent);
  }
  public static ViewSixInputBinding bind(android.view.View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewSixInputBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
      // A missing or foreign tag fails here with RuntimeException.
      if (!"layout/view_six_input_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ViewSixInputBinding(bindingComponent, view);
  }
}
