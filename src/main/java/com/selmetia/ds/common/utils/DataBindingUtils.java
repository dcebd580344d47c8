/*
 * Supplies data-binding adapters that let layout attributes drive image loading, RecyclerView and
 * CycleView setup, visibility, selection, text and strike-through. Every image adapter passes the
 * bound URL and the imgWidth value through LoadImgUtils.getNewUrl before loading. Each uses a
 * fixed placeholder drawable, except the deprecated one, which takes placeRes. Text with an author
 * flag is handed to TextViewFlagUtils, and visibility goes through NoNullUtils.
 */
package com.selmetia.ds.common.utils;

import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntRange;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.cart.IShopCartBean;
import com.selmetia.ds.common.widget.cart.ShopCartView;

import tech.dalbero.sh.utils.LoadImgUtils;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.cycle.BaseCycleViewModel;
import tech.dalbero.sh.widget.cycle.CycleView;

public class DataBindingUtils {


    /**
     * The imgWidth attribute arrives in the parameter named defaultRes and is only passed to
     * getNewUrl together with the url; the placeholder is R.drawable.app_default.
     */
    @BindingAdapter({"imgUrl", "imgWidth"})
    public static void loadImg(ImageView img, String url, int defaultRes) {
        LoadImgUtils.loadImg(img, LoadImgUtils.getNewUrl(url, defaultRes), R.drawable.app_default);
    }

    /**
     * Same as loadImg, but with the avatar placeholder drawable.
     */
    @BindingAdapter({"avatarUrl", "imgWidth"})
    public static void loadImgAvatar(ImageView img, String url, int defaultRes) {
        LoadImgUtils.loadImg(img, LoadImgUtils.getNewUrl(url, defaultRes), R.drawable.default_avatar);
    }

    @Deprecated
    @BindingAdapter({"imgUrl", "placeRes", "imgWidth"})
    public static void loadImg(ImageView img, String url, Drawable placeRes, int defaultRes) {
        LoadImgUtils.loadImg(img, LoadImgUtils.getNewUrl(url, defaultRes), placeRes);
    }

    @BindingAdapter({"drawableUrl", "imgWidth"})
    public static void loadBitmap(ImageView img, String url, int defaultRes) {
        LoadImgUtils.loadBitmap(img, LoadImgUtils.getNewUrl(url, defaultRes), R.drawable.app_default);
    }

    /**
     * The roundPx value is passed as the round argument to loadRoundImg, and the annotation
     * requires it to be zero or more.
     */
    @BindingAdapter({"roundImgUrl", "roundPx", "imgWidth"})
    public static void loadRoundImg(ImageView img, String url, @IntRange(from = 0) int round, int defaultRes) {
        LoadImgUtils.loadRoundImg(img, LoadImgUtils.getNewUrl(url, defaultRes), round, R.drawable.app_default);
    }

    @BindingAdapter({"cimgUrl", "imgWidth"})
    public static void loadCircleImg(ImageView img, String url, int defaultRes) {
        LoadImgUtils.loadCircleImg(img, LoadImgUtils.getNewUrl(url, defaultRes), R.drawable.app_default);
    }


    @BindingAdapter("viewModels")
    public static <T> void setCycleViewModels(CycleView cycleView, BaseCycleViewModel<T>... models) {
        if (cycleView != null) {
            cycleView.setViewModels(models);
            cycleView.notifyDataSetChanged();
        }
    }

    @BindingAdapter("adapter")
    public static <T extends CommonRecyclerViewAdapter> void setAdapter(RecyclerView recyclerView, T adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }


    @BindingAdapter("layoutManager")
    public static <T extends RecyclerView.LayoutManager> void setLayoutManager(RecyclerView recyclerView, T adapter) {
        // The layout manager is set only when the RecyclerView has none, so later bindings never
        // replace one that is already there.
        if (recyclerView != null && recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(adapter);
        }
    }


    @BindingAdapter("android:src")
    public static void loadDefaultImgWithSrc(ImageView img, String url) {
        // Binds android:src to a URL string and passes -1 as the width value to getNewUrl.
        loadImg(img, url, -1);
    }


    @BindingAdapter("selecte")
    public static void setSelecte(View target, boolean selecte) {
        if (target != null)
            target.setSelected(selecte);

    }

    @BindingAdapter("android:visibility")
    public static void setVisible(View view, boolean visible) {
        NoNullUtils.setVisible(view, visible);
    }

    /**
     * Shows the view only when the text is non-empty; the "visible" adapter below does exactly the
     * same.
     */
    @BindingAdapter("textNoNullVisible")
    public static void setVisibleByString(View view, String text) {
        NoNullUtils.setVisible(view, !TextUtils.isEmpty(text));
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, String text) {
        NoNullUtils.setVisible(view, !TextUtils.isEmpty(text));
    }


    @BindingAdapter({"authorId", "str"})
    public static void setAuthorIcon(TextView t, String id, String str) {
        if (t != null) {
            // When the id matches the current user's id, the author drawable goes in front of the
            // text; otherwise a null flag makes setSingleFlag set the plain text.
            if (!TextUtils.isEmpty(id) && id.equals(UserPlugin.getInstance().getUserId())) {
                TextViewFlagUtils.setSingleFlag(t, str, true, R.drawable.author);

            } else {
                TextViewFlagUtils.setSingleFlag(t, str, true, null);
            }
        }
    }

    /**
     * Sets or clears the strike-through flag, keeping every other paint
     * flag.
     */
    @BindingAdapter("hl")
    public static void strickout(TextView tv, boolean strickout) {
        if (strickout) {
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        } else {
            tv.setPaintFlags(tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter("cartBean")
    public static <T extends IShopCartBean> void setCartBean(ShopCartView shopCartView, T bean) {
        shopCartView.setShopCartBean(bean);
    }

    @BindingAdapter("android:text")
    public static void setText(TextView textView, Integer value) {
        if (textView != null) {
            if (value != null) {
                // String.valueOf is needed because TextView.setText(int) would treat the number as
                // a string resource id; a null value clears the text.
                textView.setText(String.valueOf(value));
            } else {
                textView.setText("");
            }
        }
    }

    public static void setTextLeftIcon(TextView textView, @DrawableRes int drawableRight, boolean b, String str) {
        Drawable drawable = textView.getResources().getDrawable(
                drawableRight);
        ImageSpan bulletSpan = new ImageSpan(
                drawable, 1);
    }

}
