/*
 * Builds a dismissible banner row entirely in code: a single-line text that is cut with an
 * ellipsis on the left and a close image on the right. Tapping the close image hides the banner.
 * It also sets a flag that makes later requests to show it be ignored until resetCleanState clears
 * the flag. Tapping anywhere else on the banner opens the start-kit list through the router.
 */
package com.selmetia.ds.selection.main;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;

public class GuideVipView extends RelativeLayout {
    public GuideVipView(Context context) {
        super(context);
        init();
    }

    public GuideVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GuideVipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called by every constructor, so the children and listeners exist however the view is
     * inflated or created.
     */
    private void init() {
        setBackgroundResource(R.drawable.fff2dd_fef6e9_bg);

        int q45 = Itn.getDimensionPixelOffset(R.dimen.q45);
        ImageView img = new ImageView(getContext());
        img.setId(R.id.guide_vip_view_img);
        img.setImageResource(R.drawable.search_cancel_bg);
        // Horizontal padding is the full dimension and vertical padding is half of it, which
        // widens the close image's tap area.
        img.setPadding(q45, q45 / 2, q45, q45 / 2);
        // -2 is WRAP_CONTENT. The image is pinned to the right edge and centred vertically.
        RelativeLayout.LayoutParams lpimg = new RelativeLayout.LayoutParams(-2, -2);
        lpimg.addRule(CENTER_VERTICAL);
        lpimg.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(img, lpimg);

        TextView t = new TextView(getContext());
        t.setTextColor(getResources().getColorStateList(R.color.tv_333333_72757c_bg));
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setPadding(q45, 0, 0, 0);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        // MATCH_PARENT width together with LEFT_OF the image makes the text fill only the space
        // before the image, so long text is ellipsized instead of running under the close button.
        RelativeLayout.LayoutParams lpTv = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, -2);
        lpTv.addRule(CENTER_VERTICAL);
        // This anchors on the id set on the image above. Without that setId the rule would have
        // nothing to attach to.
        lpTv.addRule(RelativeLayout.LEFT_OF, R.id.guide_vip_view_img);
        t.setText(Itn.getStringById(R.string.guide_vip));
        addView(t, lpTv);

        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 8 is View.GONE. The call goes through the override below, so it also sets
                // isClean.
                setVisibility(8);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getRouterApi().toStartkitList(getContext());
            }
        });
    }

    /**
     * True once the banner has been set GONE. While it is true, requests to make it VISIBLE are
     * dropped.
     */
    private boolean isClean;

    @Override
    public void setVisibility(int visibility) {
        // Any GONE sets the flag, not only the close button. For example, setVisibility(GONE)
        // followed by setVisibility(VISIBLE) leaves the banner hidden. INVISIBLE (4) matches
        // neither branch and is applied as usual.
        if (8 == visibility) {
            isClean = true;
        }
        if (visibility == 0 && isClean) {
            return;
        }
        super.setVisibility(visibility);
    }

    /**
     * Only clears the flag. The banner stays hidden until a later setVisibility(VISIBLE).
     */
    public void resetCleanState() {
        isClean = false;
    }
}
