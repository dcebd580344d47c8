/*
 * Wraps the full_screen_video_fragment layout: it finds the root FrameLayout and the VideoView
 * fullScreenVideo once, in the constructor, and keeps them in final fields. Instances come from
 * the static inflate methods or from bind on an inflated root, which first checks the layout tag.
 * There are no variables or expressions, so the dirty flag only marks a pending pass, which
 * executeBindings clears without touching the player.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for full_screen_video_fragment: the full-screen player fullScreenVideo; no variables.
 */
public class FullScreenVideoFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the player in slot 1 of the array that mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.full_screen_video, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final com.selmetia.ds.common.widget.video.VideoView fullScreenVideo;

    public FullScreenVideoFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the FrameLayout root and the player.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tag from the root; the player is found by id, and its tag is left as
        // it is.
        this.mboundView0.setTag(null);
        this.fullScreenVideo = (com.selmetia.ds.common.widget.video.VideoView) bindings[1];
        setRootTag(root);
        // Schedules a first pass right away; with nothing bound, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable ids exist here, so every id gets false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags under the lock means an invalidateAll that runs meanwhile sets
            // the flag again afterwards instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FullScreenVideoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FullScreenVideoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout params.
        return (FullScreenVideoFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.full_screen_video_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static FullScreenVideoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FullScreenVideoFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.full_screen_video_fragment, null, false), bindingComponent);
    }

    public static FullScreenVideoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FullScreenVideoFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this exact tag is refused, and the tag that was found goes into the
        // exception message.
        if (!"layout/full_screen_video_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FullScreenVideoFragmentBinding(bindingComponent, view);
    }
}
