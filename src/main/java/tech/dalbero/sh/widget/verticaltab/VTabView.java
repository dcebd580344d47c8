package tech.dalbero.sh.widget.verticaltab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One vertical tab: an icon above a title, centred, with a red badge at the top right. The icon
 * and the title colour follow the checked state.
 */
public class VTabView extends TabView {
    private ImageView iconView;
    private TextView titleView;
    private TextView badgeView;
    private TabIcon icon;
    private TabTitle title;
    private boolean checked;

    public VTabView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        content.addView(iconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setGravity(Gravity.CENTER);
        int padding = dp(4);
        badgeView.setPadding(padding, 0, padding, 0);
        badgeView.setMinWidth(dp(16));
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(0xFFFD2424);
        badgeBg.setCornerRadius(dp(8));
        badgeView.setBackground(badgeBg);
        badgeView.setVisibility(GONE);
        LayoutParams badgeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END);
        badgeLp.topMargin = badgeLp.rightMargin = dp(4);
        addView(badgeView, badgeLp);

        icon = new TabIcon(0, 0);
        setTitle(null);
    }

    public VTabView setIcon(TabIcon icon) {
        this.icon = icon != null ? icon : new TabIcon(0, 0);
        refresh();
        return this;
    }

    public VTabView setTitle(TabTitle title) {
        this.title = title != null ? title : new TabTitle(null, 0xFFFD2424, 0xFF333333, 14);
        titleView.setText(this.title.content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.title.textSize);
        titleView.setVisibility(this.title.content == null ? GONE : VISIBLE);
        refresh();
        return this;
    }

    /**
     * A count above 0 shows the badge ("99+" above 99); 0 or less hides it.
     */
    @Override
    public VTabView setBadge(int num) {
        if (num > 0) {
            badgeView.setText(num > 99 ? "99+" : String.valueOf(num));
            badgeView.setVisibility(VISIBLE);
        } else {
            badgeView.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void refresh() {
        int iconRes = checked ? icon.selectedIcon : icon.normalIcon;
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setImageDrawable(null);
            iconView.setVisibility(GONE);
        }
        titleView.setTextColor(checked ? title.colorSelected : title.colorNormal);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Icons for the checked and unchecked tab (0 = none).
     */
    public static class TabIcon {
        private final int selectedIcon;
        private final int normalIcon;

        public TabIcon(int selectedIcon, int normalIcon) {
            this.selectedIcon = selectedIcon;
            this.normalIcon = normalIcon;
        }
    }

    /**
     * Title text with its colours for the checked and unchecked tab and its size in sp.
     */
    public static class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;
        private final int textSize;

        public TabTitle(String content, int colorSelected, int colorNormal, int textSize) {
            this.content = content;
            this.colorSelected = colorSelected;
            this.colorNormal = colorNormal;
            this.textSize = textSize;
        }
    }
}
