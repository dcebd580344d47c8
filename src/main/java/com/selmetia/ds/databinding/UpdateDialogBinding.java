/*
 * Binds the update_dialog layout to one Update object, exposing its seven tagged views as fields
 * and copying the object's state onto them. setUpdate or setVariable sets bit 0x1 of mDirtyFlags
 * and invalidateAll sets bit 0x2. Either bit makes the next executeBindings pass read the
 * description, the ignore flag, the now flag and the drawable, then push them onto the views. The
 * flags are shared state guarded by synchronized(this), and executeBindings snapshots and clears
 * them before reading the object. Instances come from the inflate and bind factories, which
 * require the root view to carry the layout's tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.ViewDataBinding;

@SuppressWarnings("unchecked,deprecation")
public class UpdateDialogBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only lookups, so every view here is found through its binding
    // tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final android.widget.TextView cancel;
  public final android.widget.TextView ignore;
  private final android.widget.LinearLayout mboundView0;
  private final android.view.View mboundView3;
  private final android.view.View mboundView5;
  public final android.widget.TextView recyclerview;
  public final android.widget.TextView update;
  // variables
  private com.selmetia.ds.common.data.update.Update mUpdate;

  public UpdateDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills a 7-slot array from the views' binding tags, with slot 0 as the root
    // LinearLayout. Each view's tag is then set to null, releasing the tag that mapBindings
    // matched on.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.cancel = (android.widget.TextView) bindings[2];
    this.cancel.setTag(null);
    this.ignore = (android.widget.TextView) bindings[4];
    this.ignore.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.recyclerview = (android.widget.TextView) bindings[1];
    this.recyclerview.setTag(null);
    this.update = (android.widget.TextView) bindings[6];
    this.update.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the views are filled even if
    // setUpdate is never called; in that case they get the null-update values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. A pending 0x1 is still covered, because executeBindings tests
        // both bits together with the 0x3 mask.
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
        // 98 is the same id setUpdate passes to notifyPropertyChanged. A value of another type
        // throws ClassCastException here, and any other id leaves the binding unchanged and
        // returns false.
        case 98 :
            setUpdate((com.selmetia.ds.common.data.update.Update) variable);
            break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setUpdate(com.selmetia.ds.common.data.update.Update Update) {
    this.mUpdate = Update;
    synchronized(this) {
        // Bit 0x1 records that the variable changed; it is set after the field write, so the next
        // pass reads the new object.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  public com.selmetia.ds.common.data.update.Update getUpdate() {
    return mUpdate;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, so changes inside an Update reach the views only through
    // setUpdate or invalidateAll.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // and requests another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String updateDescription = null;
    com.selmetia.ds.common.data.update.Update update = mUpdate;
    boolean updateIsIgnore = false;
    boolean updateIsNow = false;
    boolean updateIsNowUpdateNow = false;
    android.graphics.drawable.Drawable updateUpdateNowDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null update every read keeps its default: null text and drawable, and both
        // booleans false, so updateIsNowUpdateNow becomes true. Example: isNow true and isIgnore
        // false give false to all four setVisible calls.
        if (update != null) {
            // read update.description
            updateDescription = update.getDescription();
            // read update.isIgnore
            updateIsIgnore = update.isIgnore();
            // read update.isNow
            updateIsNow = update.isNow();
            // read update.updateNow
            updateUpdateNowDrawable = update.getUpdateNowDrawable();
        }


        // read !update.isNow
        updateIsNowUpdateNow = !updateIsNow;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // cancel and mboundView5 follow the negated now flag, while ignore and mboundView3 follow
        // the ignore flag.
        com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.cancel, updateIsNowUpdateNow);
        com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.ignore, updateIsIgnore);
        com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mboundView3, updateIsIgnore);
        com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mboundView5, updateIsNowUpdateNow);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.recyclerview, updateDescription);
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.update, updateUpdateNowDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static UpdateDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static UpdateDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (UpdateDialogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selmetia.ds.R.layout.update_dialog, root, attachToRoot, bindingComponent);
  }
  public static UpdateDialogBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static UpdateDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflates with no parent and validates the tag through bind, unlike the overload above,
      // which goes through DataBindingUtil.
      return bind(inflater.inflate(com.selmetia.ds.R.layout.update_dialog, null, false), bindingComponent);
  }
  public static UpdateDialogBinding bind(android.view.View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static UpdateDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
      // A null tag also fails this equals test, so a view not inflated from update_dialog throws
      // here instead of being cast.
      if (!"layout/update_dialog_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new UpdateDialogBinding(bindingComponent, view);
  }
}
