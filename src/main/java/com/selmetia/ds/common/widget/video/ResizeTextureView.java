package com.selmetia.ds.common.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's aspect-ratio TextureView under the name VideoView uses.
 */
public class ResizeTextureView extends tech.dalbero.sh.widget.media.ResizeTextureView {

    public ResizeTextureView(Context context) {
        super(context);
    }

    public ResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resizes to the video's aspect ratio, as setVideoSize does.
     */
    public void requestLayout(int videoWidth, int videoHeight) {
        // An overload with two arguments; the View's own requestLayout() is left as it is.
        setVideoSize(videoWidth, videoHeight);
    }
}
