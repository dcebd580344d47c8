/*
 * Builds the bar's child views once in init and then shows them from a TitleConfig. setTitlConfig
 * attaches the config so its update methods can call updateView back, and it places any custom
 * center view. updateView copies each config value into a child's image or text and visibility.
 * Every child starts GONE, so only the parts the config names appear. All taps go to the single
 * onClick, which tells the parts apart by identity and calls the config's listener, looked up at
 * tap time.
 */
package com.selmetia.ds.common.widget.title;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

/**
 * 通用标题栏: left image/text, center text/image/custom view, right text/image, a second right
 * image and a bottom divider, all shown as a TitleConfig says. Taps go to the config's
 * ITopbarClickListner; a tap on the bar itself is topbarClick, a second one within
 * DOUBLE_CLICK_TIME is topbarDoubleClick.
 */
public class CstTopBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Milliseconds. Example: bar taps at 1000 and 1250 differ by 250, which is under 300, so the
     * second tap is a double click.
     */
    private static final long DOUBLE_CLICK_TIME = 300;
    private LinearLayout leftLayout;
    private ImageView leftImage;
    private TextView leftText;
    private TextView centerText;
    private ImageView centerImage;
    private View centerCoustomView;
    private ImageView right2Image;
    private ImageView rightImage;
    private TextView rightText;
    private View divider;
    private TitleConfig config;
    /**
     * Time of the last single bar tap. It is reset to 0 after a double click so that a third quick
     * tap starts a new pair.
     */
    private long lastClickTime;

    public CstTopBar(Context context) {
        super(context);
        init(context);
    }

    public CstTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CstTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Horizontal padding for the side images and texts, which widens their tap areas. The
        // center text gets none.
        int padding = getResources().getDimensionPixelSize(R.dimen.q42);

        // Only leftLayout gets a click listener, so a tap on either the left image or the left
        // text arrives as one leftClick.
        leftLayout = new LinearLayout(context);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftImage = newImage(context, padding);
        leftText = newText(context, 15, padding);
        leftLayout.addView(leftImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        leftLayout.addView(leftText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftLayout, leftParams);

        // Laid out left to right as right2Image, rightImage, rightText, and each gets its own
        // listener below.
        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        right2Image = newImage(context, padding);
        rightImage = newImage(context, padding);
        rightText = newText(context, 15, padding);
        rightLayout.addView(right2Image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rightLayout.addView(rightImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rightLayout.addView(rightText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);

        // A long title stays on one line and ends with an ellipsis once it reaches the q640 width.
        centerText = newText(context, 17, 0);
        centerText.setSingleLine();
        centerText.setEllipsize(TextUtils.TruncateAt.END);
        centerText.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.q640));
        LayoutParams centerTextParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerTextParams.addRule(CENTER_IN_PARENT);
        addView(centerText, centerTextParams);

        // Shares the centre spot with centerText. updateView shows at most one of them.
        centerImage = new ImageView(context);
        centerImage.setVisibility(GONE);
        LayoutParams centerImageParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerImageParams.addRule(CENTER_IN_PARENT);
        addView(centerImage, centerImageParams);

        divider = new View(context);
        divider.setBackgroundColor(getResources().getColor(R.color.color_E8E8E8));
        // The divider's height is 1 raw pixel, not a dimension resource.
        LayoutParams dividerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, dividerParams);

        // The bar's own listener makes the whole bar tappable. A tap outside the parts arrives
        // with v == this.
        leftLayout.setOnClickListener(this);
        centerText.setOnClickListener(this);
        centerImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
        right2Image.setOnClickListener(this);
        setOnClickListener(this);
    }

    /**
     * Images start with no drawable and GONE. setImage shows one only for a non-zero resource.
     */
    private ImageView newImage(Context context, int padding) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setPadding(padding, 0, padding, 0);
        imageView.setVisibility(GONE);
        return imageView;
    }

    /**
     * Text size is in sp and the colour is fixed. The view starts GONE until setText gives it
     * non-empty text.
     */
    private TextView newText(Context context, int sp, int padding) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, 0, padding, 0);
        textView.setVisibility(GONE);
        return textView;
    }

    /**
     * The config must not be null, since attach is called on it directly. Any earlier custom view
     * is removed first, so switching configs never leaves two custom views in the centre.
     */
    public void setTitlConfig(TitleConfig config) {
        this.config = config;
        config.attach(this);
        if (centerCoustomView != null) {
            removeView(centerCoustomView);
        }
        centerCoustomView = config.getCenterCoustomView();
        if (centerCoustomView != null) {
            LayoutParams params = config.getCenterCoustomParams();
            if (params == null) {
                // Default params when the caller gives none: the view wraps its content and is
                // centred vertically.
                params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(CENTER_VERTICAL);
            }
            // This rule is also added to params the caller supplied, so the custom view is always
            // centred horizontally.
            params.addRule(CENTER_HORIZONTAL);
            addView(centerCoustomView, params);
        }
        updateView();
    }

    public TitleConfig getTitleConfig() {
        return config;
    }

    /**
     * Shows the config's current values.
     */
    void updateView() {
        // Before setTitlConfig there is nothing to show. The update* methods of an unattached
        // config never reach this method anyway.
        if (config == null) {
            return;
        }
        setImage(leftImage, config.getLeftImage());
        setText(leftText, null, config.getLeftTextRes());
        // Hidden when both children are gone, so an empty left side takes no space and catches no
        // taps.
        leftLayout.setVisibility(leftImage.getVisibility() == VISIBLE || leftText.getVisibility() == VISIBLE ? VISIBLE : GONE);
        // Priority for the centre is custom view, then center image, then center text.
        if (centerCoustomView != null) {
            centerText.setVisibility(GONE);
            centerImage.setVisibility(GONE);
        } else {
            setImage(centerImage, config.getCenterImage());
            if (centerImage.getVisibility() == VISIBLE) {
                centerText.setVisibility(GONE);
            } else {
                setText(centerText, config.getCenterText(), config.getCenterTextRes());
            }
        }
        // Right text and right image are independent, so both can show side by side.
        setText(rightText, config.getRightText(), config.getRightTextRes());
        setImage(rightImage, config.getRightImage());
        setImage(right2Image, config.getRight2Image());
        divider.setVisibility(config.isDividerVisable() ? VISIBLE : GONE);
    }

    private void setImage(ImageView imageView, int imageRes) {
        // 0 means none. The old drawable is cleared as well as hidden.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setImageDrawable(null);
            imageView.setVisibility(GONE);
        }
    }

    private void setText(TextView textView, String text, int textRes) {
        // The string wins and the resource is read only when the string is null. Example: text ""
        // with a resource set ignores the resource, and the empty text hides the view.
        if (text == null && textRes != 0) {
            text = getContext().getString(textRes);
        }
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The listener is read on every tap. With no config or no listener, a tap does nothing and
        // the double-click timing is not updated.
        ITopbarClickListner listner = config == null ? null : config.getClickListner();
        if (listner == null) {
            return;
        }
        if (v == leftLayout) {
            listner.leftClick();
        } else if (v == centerText || v == centerImage) {
            listner.centerClick();
        } else if (v == rightText || v == rightImage) {
            listner.rightClick();
        } else if (v == right2Image) {
            listner.right2Click();
        } else if (v == this) {
            long now = System.currentTimeMillis();
            // Example: taps at 1000, 1200 and 1350. The 1200 tap is a double (200 < 300) and
            // resets lastClickTime to 0, so the 1350 tap is single (1350 − 0 ≥ 300).
            if (now - lastClickTime < DOUBLE_CLICK_TIME) {
                lastClickTime = 0;
                listner.topbarDoubleClick();
            } else {
                lastClickTime = now;
                listner.topbarClick();
            }
        }
    }
}
