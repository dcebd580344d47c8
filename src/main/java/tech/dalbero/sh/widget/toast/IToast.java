/*
 * Contract for a custom toast that inherits the duration and layout-type constants of IToastEvn.
 * Every content setter has an int and a Drawable overload for the image, with optional text and
 * title. setContent takes an explicit toastType, while the horizontal and vertical variants choose
 * the layout by method name. Placement and duration have their own setters.
 */
package tech.dalbero.sh.widget.toast;

import android.graphics.drawable.Drawable;

interface IToast extends IToastEvn {

    void setContent(int toastType, int image, String tvText, String tvTitle);

    void setContent(int toastType, Drawable image, String tvText, String tvTitle);

    void setHorizontalContent(String tvText);

    void setHorizontalContent(int image);

    void setHorizontalContent(Drawable image);

    void setHorizontalContent(int image, String tvText);

    void setHorizontalContent(Drawable image, String tvText);

    void setHorizontalContent(int image, String tvText, String tvTitle);

    void setHorizontalContent(Drawable image, String tvText, String tvTitle);

    void setVerticalContent(int image, String tv);

    void setVerticalContent(Drawable image, String tv);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setDuration(int duration);
}
