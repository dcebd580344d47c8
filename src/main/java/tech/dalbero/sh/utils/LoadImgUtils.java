package tech.dalbero.sh.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide loading helpers. A null ImageView is ignored; the placeholder also stands in when the
 * load fails.
 */
public class LoadImgUtils {

    /**
     * 服务器图片按宽度取缩略图（七牛 imageView2 参数），例如 https://host/a_600x800.jpg 和 300 得到
     * https://host/a_600x800.jpg?imageView2/2/w/300。width <= 0、本地图片或已带参数的地址原样返回。
     */
    public static String getNewUrl(String url, int width) {
        if (width <= 0 || !isService(url) || url.contains("?")) {
            return url;
        }
        return url + "?imageView2/2/w/" + width;
    }

    /**
     * 服务器图片（http/https），否则视为本地文件
     */
    public static boolean isService(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 按扩展名判断gif，忽略地址后的参数
     */
    public static boolean isGif(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        int end = url.indexOf('?');
        String path = end >= 0 ? url.substring(0, end) : url;
        return path.toLowerCase().endsWith(".gif");
    }

    public static void loadImg(ImageView img, String url, int placeholderRes) {
        if (img == null) {
            return;
        }
        Glide.with(img.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(img);
    }

    public static void loadImg(ImageView img, String url, Drawable placeholder) {
        if (img == null) {
            return;
        }
        Glide.with(img.getContext()).load(url).placeholder(placeholder).error(placeholder).into(img);
    }

    /**
     * 以静态图加载（gif只取第一帧）
     */
    public static void loadBitmap(ImageView img, String url, int placeholderRes) {
        if (img == null) {
            return;
        }
        Glide.with(img.getContext()).load(url).asBitmap().placeholder(placeholderRes).error(placeholderRes).into(img);
    }

    public static void loadCircleImg(final ImageView img, String url, int placeholderRes) {
        if (img == null) {
            return;
        }
        Glide.with(img.getContext()).load(url).asBitmap().centerCrop().placeholder(placeholderRes)
                .error(placeholderRes).into(new BitmapImageViewTarget(img) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(img.getResources(), resource);
                drawable.setCircular(true);
                img.setImageDrawable(drawable);
            }
        });
    }

    /**
     * @param radius 圆角半径(px)
     */
    public static void loadRoundImg(final ImageView img, String url, final int radius, int placeholderRes) {
        if (img == null) {
            return;
        }
        Glide.with(img.getContext()).load(url).asBitmap().centerCrop().placeholder(placeholderRes)
                .error(placeholderRes).into(new BitmapImageViewTarget(img) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(img.getResources(), resource);
                drawable.setCornerRadius(radius);
                img.setImageDrawable(drawable);
            }
        });
    }
}
