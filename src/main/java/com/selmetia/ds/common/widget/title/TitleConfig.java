/*
 * Holds the bar's values in plain fields. Chained setters each return the same instance, and
 * create() returns it unchanged. CstTopBar reads the values through package-private getters.
 * attach gives the config a back-reference to its bar, and only the update* methods use it to
 * refresh the bar. The other setters change fields only and show on screen at the next updateView.
 */
package com.selmetia.ds.common.widget.title;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 标题栏配置: TitleConfig.build().leftImage(..).centerText(..).rightText(..).create().
 * Texts are given as strings or string resources, images as drawable resources (0 = none).
 * Once a CstTopBar shows the config, the update*() methods change the bar in place.
 */
public class TitleConfig {
    /**
     * Drawable and string resource ids, where 0 means none.
     */
    private int leftImage;
    private int leftTextRes;
    /**
     * The center text is either a string or a resource. Each setter clears the other, so the later
     * call wins.
     */
    private String centerText;
    private int centerTextRes;
    private int centerImage;
    private View centerCoustomView;
    private RelativeLayout.LayoutParams centerCoustomParams;
    private String rightText;
    private int rightTextRes;
    private int rightImage;
    private int right2Image;
    /**
     * True by default, so the divider shows unless it is turned off.
     */
    private boolean dividerVisable = true;
    private ITopbarClickListner clickListner;
    /**
     * Set by CstTopBar.setTitlConfig and null until then. While it is null, the update* methods
     * only change fields.
     */
    private CstTopBar topBar;

    public static TitleConfig build() {
        return new TitleConfig();
    }

    public TitleConfig leftImage(int leftImage) {
        this.leftImage = leftImage;
        return this;
    }

    public TitleConfig leftText(int leftTextRes) {
        this.leftTextRes = leftTextRes;
        return this;
    }

    public TitleConfig centerText(String centerText) {
        this.centerText = centerText;
        // Clears the resource so that setText in the bar does not fall back to an old one.
        this.centerTextRes = 0;
        return this;
    }

    public TitleConfig centerText(int centerTextRes) {
        this.centerTextRes = centerTextRes;
        // Clears the string, because CstTopBar.setText prefers a non-null string over the
        // resource.
        this.centerText = null;
        return this;
    }

    public TitleConfig centerImage(int centerImage) {
        this.centerImage = centerImage;
        return this;
    }

    /**
     * A view of the caller's own in the middle of the bar, in place of the center text.
     */
    public TitleConfig centerCoustomView(View view, RelativeLayout.LayoutParams params) {
        this.centerCoustomView = view;
        this.centerCoustomParams = params;
        return this;
    }

    public TitleConfig rightText(String rightText) {
        this.rightText = rightText;
        // Same exclusivity as the center text: a string clears the resource.
        this.rightTextRes = 0;
        return this;
    }

    public TitleConfig rightText(int rightTextRes) {
        this.rightTextRes = rightTextRes;
        // A resource clears the string, which would otherwise win in setText.
        this.rightText = null;
        return this;
    }

    public TitleConfig rightImage(int rightImage) {
        this.rightImage = rightImage;
        return this;
    }

    public TitleConfig right2Image(int right2Image) {
        this.right2Image = right2Image;
        return this;
    }

    public TitleConfig setDividerVisable(boolean dividerVisable) {
        this.dividerVisable = dividerVisable;
        return this;
    }

    /**
     * The first listener given wins: DsrBaseFragment passes itself after getTitleConfig(), as the
     * fallback for configs that set none.
     */
    public TitleConfig click(ITopbarClickListner clickListner) {
        if (this.clickListner == null) {
            this.clickListner = clickListner;
        }
        return this;
    }

    public TitleConfig create() {
        return this;
    }

    public void updateCenterText(String centerText) {
        // A null argument clears both string and resource, so the bar hides its center text.
        centerText(centerText);
        if (topBar != null) {
            topBar.updateView();
        }
    }

    public void updateRightText(int rightTextRes) {
        // Passing 0 clears both the string and the resource, so the bar hides the right text.
        rightText(rightTextRes);
        if (topBar != null) {
            topBar.updateView();
        }
    }

    public void updateDivider(boolean dividerVisable) {
        this.dividerVisable = dividerVisable;
        if (topBar != null) {
            topBar.updateView();
        }
    }

    /**
     * The center text as shown; a string resource is read once the bar shows the config.
     */
    public String getCenterText() {
        // Before attach, a config with only a resource returns null here, because no Context is
        // available to read it.
        if (centerText == null && centerTextRes != 0 && topBar != null) {
            return topBar.getContext().getString(centerTextRes);
        }
        return centerText;
    }

    void attach(CstTopBar topBar) {
        // One bar per config. Attaching to another bar replaces the reference, so later updates
        // refresh only that bar.
        this.topBar = topBar;
    }

    int getLeftImage() {
        return leftImage;
    }

    int getLeftTextRes() {
        return leftTextRes;
    }

    int getCenterTextRes() {
        return centerTextRes;
    }

    int getCenterImage() {
        return centerImage;
    }

    View getCenterCoustomView() {
        return centerCoustomView;
    }

    RelativeLayout.LayoutParams getCenterCoustomParams() {
        return centerCoustomParams;
    }

    String getRightText() {
        return rightText;
    }

    int getRightTextRes() {
        return rightTextRes;
    }

    int getRightImage() {
        return rightImage;
    }

    int getRight2Image() {
        return right2Image;
    }

    boolean isDividerVisable() {
        return dividerVisable;
    }

    ITopbarClickListner getClickListner() {
        return clickListner;
    }
}
