/*
 * setVideoSize asks for a new layout only when the size actually changes. onMeasure then picks a
 * size with the video's proportions from whichever dimensions the parent bounds. With no video
 * size yet, it measures like a plain TextureView.
 */
package tech.dalbero.sh.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView that, once the video size is known, measures itself to the video's aspect ratio
 * inside the space its parent gives it (the parent centres it).
 */
public class ResizeTextureView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    public ResizeTextureView(Context context) {
        super(context);
    }

    public ResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // AT_MOST is treated like EXACTLY here, as a box to fill as far as the shape allows.
        if (widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.UNSPECIFIED) {
            // the largest size of the video's shape that fits the given box
            width = widthSize;
            height = heightSize;
            // Cross-multiplying compares the aspect ratios without division, in long so large
            // sizes don't overflow int. Example: box 1080x1920, video 1920x1080 → 1920*1920 >
            // 1080*1080, so the video is wider; width stays 1080 and height = 1080*1080/1920 =
            // 607.
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        } else if (widthMode != MeasureSpec.UNSPECIFIED) {
            // Only the width is bounded, so the height follows from the ratio.
            width = widthSize;
            height = (int) ((long) width * videoHeight / videoWidth);
        } else if (heightMode != MeasureSpec.UNSPECIFIED) {
            height = heightSize;
            width = (int) ((long) height * videoWidth / videoHeight);
        } else {
            // Nothing is bounded, so the view takes the video's own pixel size.
            width = videoWidth;
            height = videoHeight;
        }
        setMeasuredDimension(width, height);
    }
}
