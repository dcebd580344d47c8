/*
 * Sets a TextView's text with one or more drawable flags drawn before or after it, sized to match
 * the text. Each flag sits over padding spaces added to the text. Its height comes from the text
 * size, and getWidth keeps its width in proportion. With no flags, the plain text is set, and null
 * text becomes empty.
 */
package com.selmetia.ds.common.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.widget.VerticalImageSpan;

public class TextViewFlagUtils {


    public static void setSingleFlag(TextView t, String s, boolean before, @DrawableRes Integer flag) {
        if (t != null) {
            // The icon height is slightly smaller than the text: a text size of 42 gives 38, and a
            // text size of 9 gives 8.
            int h = (int) t.getTextSize();
            h = h > 10 ? h - 4 : h - 1;
            if (flag != null) {

                Drawable d = Itn.getDrawable(flag);
                // Example: a 20×40 drawable with h = 38 gets the bounds 0,0,19,38.
                d.setBounds(0, 0, getWidth(d, h), h);
                VerticalImageSpan imageSpan = new VerticalImageSpan(d);
                SpannableString spanStr = null;
                if (before) {
                    // Three spaces are added in front, and the icon covers the first two, leaving
                    // one space before s.
                    spanStr = new SpannableString("   " + s);
                    spanStr.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spanStr = new SpannableString(s + "  ");
                    // The icon covers only the last of the two added spaces, so one space remains
                    // between s and the icon.
                    spanStr.setSpan(imageSpan, spanStr.length() - 1, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (spanStr != null)
                    t.setText(spanStr);
                else if (s != null)
                    t.setText(s);
                else
                    t.setText("");
            } else {
                t.setText(s == null ? "" : s);
            }
        }
    }


    public static void setMultipleFlag(TextView t, String s, boolean before, @DrawableRes Integer... flag) {
        if (t != null) {
            int h = (int) t.getTextSize();
            h = h > 10 ? h - 4 : h - 1;
            if (flag != null && flag.length > 0) {

                int l = flag.length;
                String sf = "";
                for (int i = 0; i < l; i++) {
                    // Two spaces are added per flag, one for the icon and one as a gap.
                    sf += "  ";
                }
                SpannableString spanStr = null;
                if (before) {
                    spanStr = new SpannableString(sf + s);
                } else {
                    spanStr = new SpannableString(s + sf);
                }
                for (int i = 0; i < l; i++) {
                    try {
                        Integer source = flag[i];
                        // A null entry keeps its two spaces but draws no icon.
                        if (source == null)
                            continue;
                        else {
                            if (before) {
                                Drawable d = Itn.getDrawable(source);
                                d.setBounds(0, 0, getWidth(d, h), h);
                                VerticalImageSpan imageSpan = new VerticalImageSpan(d);
                                // Example: two flags before "abc" give "    abc", with icons over
                                // characters 0–1 and 2–3.
                                spanStr.setSpan(imageSpan, i * 2, i * 2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            } else {
                                Drawable d = Itn.getDrawable(source);
                                d.setBounds(0, 0, getWidth(d, h), h);
                                VerticalImageSpan imageSpan = new VerticalImageSpan(d);
                                // Each icon covers the second space of its pair; for "abc" with
                                // two flags, the icons sit at 4–5 and 6–7, with gaps at 3 and 5.
                                spanStr.setSpan(imageSpan, s.length() + 1 + i * 2, s.length() + i * 2 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception stops the loop; icons already attached stay, and the text
                        // is still set.
                        break;
                    }
                }
                if (spanStr != null)
                    t.setText(spanStr);
                else if (s != null)
                    t.setText(s);
                else
                    t.setText("");
            } else {
                t.setText(s == null ? "" : s);
            }
        }
    }

    /**
     * Returns 0 for a null drawable, a non-positive height or a drawable with no intrinsic height;
     * otherwise it scales the intrinsic width by h over the intrinsic height using integer
     * division.
     */
    private static int getWidth(Drawable d, int h) {
        if (d == null || h <= 0)
            return 0;
        int vh = d.getIntrinsicHeight();
        int vw = d.getIntrinsicWidth();
        return vh > 0 ? vw * h / vh : 0;
    }
}
