/*
 * Static helpers that let callers work with views and compare strings without null checks of their
 * own. Each view method returns early, or gives a default, when its view is missing. The string
 * checks go through TextUtils, whose equals treats two nulls as equal but null and an empty string
 * as different.
 */
package tech.dalbero.sh.utils;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Null-safe view and string helpers; a null view is ignored.
 */
public class NoNullUtils {

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * true为VISIBLE，false为GONE；view已是该状态时不再设置（隐藏一个已GONE的view不调用setVisibility）
     */
    public static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        // Only GONE is used for hidden, so an INVISIBLE view asked to hide becomes GONE and stops
        // taking layout space.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setHintText(EditText editText, String hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    /**
     * 去掉首尾空白后的文本，view为null时为""
     */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        // Because of the trim, a field that holds only spaces reads as an empty string.
        return textView.getText().toString().trim();
    }

    public static void addTextChangedListener(EditText editText, TextWatcher watcher) {
        // A null watcher is skipped here rather than handed to the EditText.
        if (editText != null && watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * 布局和它的子view一起设置，子view的选择器跟着变化
     */
    public static void setEnable(LinearLayout layout, boolean enable) {
        if (layout != null) {
            layout.setEnabled(enable);
            // Only direct children change; views nested deeper keep their own enabled state.
            for (int i = 0; i < layout.getChildCount(); i++) {
                layout.getChildAt(i).setEnabled(enable);
            }
        }
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 两个都为null也算相等
     */
    public static boolean isEqule(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEquleWithTrim(String a, String b) {
        // Each side is trimmed before comparing, so " a" and "a " match, while null still differs
        // from "" and from "  ".
        return TextUtils.equals(a != null ? a.trim() : null, b != null ? b.trim() : null);
    }
}
