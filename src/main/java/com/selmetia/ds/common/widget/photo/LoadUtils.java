/*
 * Loads an image into a PhotoView with Glide and reports success or failure through an
 * OnLoadImageListener. loadImage sends a non-empty url down one of two paths, chosen by
 * LoadImgUtils.isService. The server path reads a width and height encoded in the file name, and
 * the local path reads the file's bounds from disk. Both paths end in loadImg, which picks a GIF
 * or an ordinary Glide request and on completion calls onException or onResourceReady. Long
 * images, as judged by isNeedScale against the screen size in Constant, get scaleImg after a
 * successful load.
 */
package com.selmetia.ds.common.widget.photo;

import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selmetia.ds.common.env.Constant;

import tech.dalbero.sh.utils.LoadImgUtils;
import tech.dalbero.sh.utils.NumberUtils;
import tech.dalbero.sh.widget.photos.PhotoView;

class LoadUtils {

    /**
     * Entry point used by the pager adapter. A null view returns with no callback at all, and an
     * empty or null url reports failure only when a listener is given.
     */
    public static void loadImage(final PhotoView img, final String url, final OnLoadImageListener listener) {
        if (img == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (LoadImgUtils.isService(url)) {
                loadServiceImg(img, url, listener);//加载服务器好特殊处理
            } else {
                loadLocalImg(img, url, listener);//加载本地需要特殊处理图片
            }
        } else if (listener != null) {
            listener.loadResult(false);
        }
    }

    /**
     * 加载本地图片
     *
     * @param img      图片对象
     * @param url      图片地址
     * @param listener 网络设置回调
     */
    private static void loadLocalImg(final PhotoView img, final String url, final OnLoadImageListener listener) {
        int[] params = new int[2];
        // params starts as {0,0}; getLocalHeightAndWith overwrites both slots with the width and
        // height read from the file.
        getLocalHeightAndWith(url, params);//获取本地图片的宽和高
        if (isNeedScale(params[0], params[1])) {//判断是否需要特殊处理及滚动高度
            loadImg(img, url, true, params[0], params[1], listener);
        } else {
            loadImg(img, url, false, params[0], params[1], listener);
        }
    }

    /**
     * 加载服务器图片
     *
     * @param img      图片对象
     * @param url      图片地址
     * @param listener 网络设置回调
     */
    private static void loadServiceImg(final PhotoView img, final String url, final OnLoadImageListener listener) {
        // getParams returns null when the name carries no WxH suffix. The image then loads with
        // size 0x0 and without long-image handling.
        int[] params = getParams(url);
        if (params != null && params.length == 2) {//判断宽和高有没有拼接
            if (isNeedScale(params[0], params[1])) {
                loadImg(img, getUrl(url), true, params[0], params[1], listener);
            } else {
                loadImg(img, getUrl(url), false, params[0], params[1], listener);
            }
        } else {
            loadImg(img, getUrl(url), false, 0, 0, listener);
        }
    }

    /**
     * Returns the url unchanged; every server branch passes through it.
     */
    private static String getUrl(String url) {
        return url;
    }

    /**
     * 网络加载图片
     *
     * @param img           图片对象
     * @param url           图片地址
     * @param isNeedScale   是否需要特殊处理,长图需要置顶显示
     * @param w             返回后台拼接的宽度
     * @param h             返回后台拼接的高度
     * @param listerOnLoadImg 加载图片成功或者失败
     */
    private static void loadImg(final PhotoView img, final String url, final boolean isNeedScale, final int w, final int h,
                                final OnLoadImageListener listerOnLoadImg) {
        // GIFs need asGif so Glide decodes an animated GifDrawable, and they cache the source
        // bytes, while other images cache with ALL. thumbnail(0.1f) shows a tenth-size preview
        // while the full image loads.
        if (LoadImgUtils.isGif(url)) {
            Glide.with(img.getContext()).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).thumbnail(0.1f).listener(new RequestListener<String, GifDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                    LoadUtils.onException(img, url, false, w, h, listerOnLoadImg);
                    // Returning false lets Glide go on with its own handling of the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (resource != null) {
                        // The long-image check is redone from the decoded drawable's own size,
                        // while this GIF branch still passes along the w and h it was given.
                        LoadUtils.onResourceReady(img, url, isNeedScale(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()), w, h, listerOnLoadImg);
                    } else {
                        LoadUtils.onException(img, url, false, w, h, listerOnLoadImg);
                    }
                    return false;
                }
            }).into(img);
        } else {
            Glide.with(img.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    LoadUtils.onException(img, url, false, w, h, listerOnLoadImg);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (resource != null) {
                        // Here the intrinsic size replaces the given w and h, so any scaling works
                        // from the real decoded dimensions.
                        LoadUtils.onResourceReady(img, url, isNeedScale(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()), resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), listerOnLoadImg);
                    } else {
                        LoadUtils.onException(img, url, false, w, h, listerOnLoadImg);
                    }
                    return false;
                }
            }).into(img);
        }
    }

    /**
     * Only tells the listener of the failure; the other arguments are not read.
     */
    private static void onException(PhotoView img, String url, boolean isNeedScale, int w, int h, @NonNull OnLoadImageListener listerOnLoadImg) {
        listerOnLoadImg.loadResult(false);
    }

    /**
     * Success is reported before any scaling, so the listener sees true for long images too.
     */
    private static void onResourceReady(PhotoView img, String rUrl, boolean isNeedScale, int w, int h, @NonNull OnLoadImageListener listerOnLoadImg) {
        listerOnLoadImg.loadResult(true);
        if (isNeedScale) {//判断是否需要特殊处理,需要设置缩放的中心为0
            scaleImg(img, w, h);
        }
    }

    private static void scaleImg(PhotoView img, int w, int h) {
    }

    /**
     * 是否需要特殊处理,需要设置缩放的中心为0
     *
     * @param w 图片原始宽度
     * @param h 图片原始高度
     */
    private static boolean isNeedScale(int w, int h) {
        // Zero in either dimension means the size is unknown, so the image is not treated as long.
        // Otherwise it counts as long when it is narrower than the screen and its height over
        // width is at least the screen height minus the status bar, over the screen width. For
        // example, a 500x2000 image has a ratio of 4.
        if (w != 0 && h != 0) {
            return w < Constant.SCREEN_WIDTH && h / w * 1.0f >= (Constant.SCREEN_HEIGHT - Constant.STATUSBAR_HEIGHT) / Constant.SCREEN_WIDTH * 1.0f;
        }
        return false;
    }

    /**
     * 获取图片真实的宽度和高度
     *
     * @param url    图片路径
     * @param params 返回填充的宽度和高度 {0,0}
     */
    private static void getLocalHeightAndWith(String url, int[] params) {
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("https")) {
            params[0] = 0;
            params[1] = 0;
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile read only the header and fill outWidth and outHeight
        // without allocating the bitmap.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, opt);
        if (opt == null) {
            params[0] = 0;
            params[1] = 0;
        } else {
            params[0] = opt.outWidth;
            params[1] = opt.outHeight;
        }
    }

    /**
     * 获取路径后台设置的宽度和高度
     *
     * @param url 服务器图片路径
     */
    public static int[] getParams(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Worked example: /img/photo_750x1334.jpg splits on dots into /img/photo_750x1334 and
            // jpg. The part before the last dot, split on underscores, ends in 750x1334, which
            // splits on x into {750, 1334}.
            String[] param = url.split("\\.");
            if (param != null) {
                int paramLength = param.length;
                if (paramLength >= 2) {
                    String[] n = param[paramLength - 2].split("_");
                    if (n != null) {
                        int length = n.length;
                        if (length > 0) {
                            String[] wh = n[length - 1].split("x");
                            if (wh != null) {
                                // A last token that does not split into exactly two pieces on x
                                // falls through to null.
                                if (wh.length == 2) {
                                    return new int[]{NumberUtils.getInt(wh[0]), NumberUtils.getInt(wh[1])};
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
