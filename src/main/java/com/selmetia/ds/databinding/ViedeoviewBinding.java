/*
 * Gives typed references to the sixteen views of the viedeoview layout and binds no data
 * variables. mapBindings finds the root and layoutCenter by their binding tags and the other
 * fourteen views by resource id through sViewsWithIds. Because nothing is bound, executeBindings
 * only clears the dirty flags, setVariable rejects every id, and the flags serve only to answer
 * hasPendingBindings. Instances come from the inflate and bind factories, which require the root
 * view to carry the layout's tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.ViewDataBinding;

import com.selmetia.ds.R;

@SuppressWarnings("unchecked,deprecation")
public class ViedeoviewBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each resource id to its slot in the bindings array. Slots 0 and 1 are absent because
    // the root and layoutCenter are found by binding tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.surface_container, 2);
    sViewsWithIds.put(R.id.thumb, 3);
    sViewsWithIds.put(R.id.layout_bottom, 4);
    sViewsWithIds.put(R.id.small_play, 5);
    sViewsWithIds.put(R.id.current, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.total, 8);
    sViewsWithIds.put(R.id.fullscreen, 9);
    sViewsWithIds.put(R.id.bottom_progressbar, 10);
    sViewsWithIds.put(R.id.layout_top, 11);
    sViewsWithIds.put(R.id.back, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.start, 14);
    sViewsWithIds.put(R.id.loading, 15);
  }
  // views
  public final android.widget.ImageView back;
  public final android.widget.ProgressBar bottomProgressbar;
  public final android.widget.TextView current;
  public final android.widget.ImageView fullscreen;
  public final android.widget.LinearLayout layoutBottom;
  public final android.widget.RelativeLayout layoutCenter;
  public final android.widget.LinearLayout layoutTop;
  public final android.view.View loading;
  private final android.widget.RelativeLayout mboundView0;
  public final android.widget.SeekBar progress;
  public final android.widget.ImageView smallPlay;
  public final android.widget.ImageView start;
  public final android.widget.RelativeLayout surfaceContainer;
  public final android.widget.ImageView thumb;
  public final android.widget.TextView title;
  public final android.widget.TextView total;

  public ViedeoviewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 0);
    // 16 must exceed the highest slot used, which is 15 for loading. Views reached only by id keep
    // their own tags and are not cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.back = (android.widget.ImageView) bindings[12];
    this.bottomProgressbar = (android.widget.ProgressBar) bindings[10];
    this.current = (android.widget.TextView) bindings[6];
    this.fullscreen = (android.widget.ImageView) bindings[9];
    this.layoutBottom = (android.widget.LinearLayout) bindings[4];
    this.layoutCenter = (android.widget.RelativeLayout) bindings[1];
    // Only the two tag-found views, layoutCenter and the root, have their tags cleared.
    this.layoutCenter.setTag(null);
    this.layoutTop = (android.widget.LinearLayout) bindings[11];
    this.loading = (android.view.View) bindings[15];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress = (android.widget.SeekBar) bindings[7];
    this.smallPlay = (android.widget.ImageView) bindings[5];
    this.start = (android.widget.ImageView) bindings[14];
    this.surfaceContainer = (android.widget.RelativeLayout) bindings[2];
    this.thumb = (android.widget.ImageView) bindings[3];
    this.title = (android.widget.TextView) bindings[13];
    this.total = (android.widget.TextView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only dirty bit this binding uses; it is set here and cleared by executeBindings.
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
      // No variables are declared, so every id returns false, including one meant for another
      // layout.
      variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding observes no fields.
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
        // Clearing the flags is the whole pass; it ends the true result of hasPendingBindings and
        // touches no view.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public static ViedeoviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViedeoviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (ViedeoviewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.selmetia.ds.R.layout.viedeoview, root, attachToRoot, bindingComponent);
  }
  public static ViedeoviewBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViedeoviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflates without a parent and validates the tag in bind.
      return bind(inflater.inflate(com.selmetia.ds.R.layout.viedeoview, null, false), bindingComponent);
  }
  public static ViedeoviewBinding bind(android.view.View view) {
      return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViedeoviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
      // A null or foreign tag fails the equals test and raises RuntimeException.
      if (!"layout/viedeoview_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ViedeoviewBinding(bindingComponent, view);
  }
}
