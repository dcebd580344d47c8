/*
 * Maps the video_player_fragment layout onto a FrameLayout root and the VideoView with id video.
 * No data flows through it: setVariable rejects every id, and executeBindings just clears the
 * pending flag. Playback code reaches the player through the public video field. Instances are
 * built by the inflate and bind factories once the root's layout tag has been checked.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for video_player_fragment: the player view video (tech.dalbero.sh.widget.media.VideoView); no variables.
 */
public class VideoPlayerFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The VideoView is found by its id and put in slot 1 of the mapped array.
        sViewsWithIds.put(R.id.video, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final tech.dalbero.sh.widget.media.VideoView video;

    public VideoPlayerFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 holds the FrameLayout root and index 1 holds the VideoView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.video = (tech.dalbero.sh.widget.media.VideoView) bindings[1];
        setRootTag(root);
        // Sets the flag to 0x1 in place of its all-ones start, so one rebind is pending that
        // updates nothing.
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
        boolean variableSet = false;
            // No ids are defined for this layout, so false comes back for any id and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all this pass does; hasPendingBindings reads false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (VideoPlayerFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.video_player_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.video_player_fragment, null, false), bindingComponent);
    }

    public static VideoPlayerFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged layout/video_player_fragment_0 triggers a RuntimeException reporting
        // the tag it carried.
        if (!"layout/video_player_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoPlayerFragmentBinding(bindingComponent, view);
    }
}
