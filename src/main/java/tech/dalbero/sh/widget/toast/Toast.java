package tech.dalbero.sh.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tech.dalbero.sh.utils.AppUtils;

/**
 * App-wide toast on the application Context. A new toast cancels the one still showing. Shown on
 * the main thread, whichever thread calls.
 */
public class Toast implements IToastEvn {

    private static android.widget.Toast sToast;

    /**
     * 一行文本（TYPE_ONE_ROW_STR），系统样式
     */
    public static void show(String message) {
        show(TYPE_ONE_ROW_STR, 0, message);
    }

    /**
     * 图片在上、文本在下（TYPE_TWO_ROW_IMG_STR），居中显示
     */
    public static void show(int iconRes, String message) {
        show(TYPE_TWO_ROW_IMG_STR, iconRes, message);
    }

    private static void show(final int toastType, final int iconRes, final String message) {
        // callers on a worker thread (an OkHttp callback) are shown on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(toastType, iconRes, message);
                }
            });
            return;
        }
        Context context = AppUtils.getContext();
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = android.widget.Toast.makeText(context, message, LENGTH_SHORT);
        if (toastType == TYPE_TWO_ROW_IMG_STR) {
            sToast.setView(createImageTextView(context, iconRes, message));
            sToast.setGravity(Gravity.CENTER, 0, 0);
        }
        sToast.show();
    }

    private static LinearLayout createImageTextView(Context context, int iconRes, String message) {
        int padding = dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp2px(context, 8));
        layout.setBackground(background);

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon, new LinearLayout.LayoutParams(dp2px(context, 36), dp2px(context, 36)));

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp2px(context, 8);
        layout.addView(text, textParams);
        return layout;
    }

    private static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
