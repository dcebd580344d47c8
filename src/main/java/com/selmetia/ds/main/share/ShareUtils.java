/*
 * Routes a shareable item to its channels. share checks its arguments and shows SharePop, which
 * shows or hides its parts by which of image, price and tip are empty, and on a click closes
 * itself and calls toWechat, toSinaWeibo, copyLink or the item's own toShareImage. toWechat loads
 * the thumbnail with Glide, falling back to the app icon, and sendToWechat packs link, title, text
 * and a JPEG thumbnail into one request. savePoster serves the poster popups by drawing a laid-out
 * view into a bitmap and saving it. Each channel passes its own platform name to getShareUrl, so
 * an item may give each a different link.
 */
package com.selmetia.ds.main.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.pay.PayConstants;
import com.selmetia.ds.common.utils.BitmapFileUtils;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.widget.popup.CstPup;
import com.selmetia.ds.databinding.PopShareBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import tech.dalbero.sh.widget.toast.Toast;

/**
 * 分享: share(..) opens the share panel (WeChat friends, WeChat moments, Sina Weibo, copy link,
 * poster); the share*Image(..) methods open the posters. The context must be an Activity.
 */
public class ShareUtils {
    /**
     * Platform names handed to IShareAble.getShareUrl.
     */
    public static final String WECHAT = "Wechat";
    public static final String MOMENTS = "Moments";
    public static final String SINA_WEIBO = "SinaWeibo";
    public static final String COPY_URL = "CopyUrl";
    /**
     * The poster popups ask for this one as the link drawn into the QR code.
     */
    public static final String QR_CODE = "QRCode";

    // WeChat takes a thumbnail of at most 32k
    private static final int THUMB_SIZE = 120;

    public static void share(Context context, IShareAble shareAble) {
        // A null context or item ends the call silently, with no message.
        if (context == null || shareAble == null) {
            return;
        }
        new SharePop(context, shareAble).showFromBottom();
    }

    public static void shareArticleImage(Context context, ShareArticleImagePop.IArticle article) {
        // Same silent return as share on null arguments.
        if (context == null || article == null) {
            return;
        }
        new ShareArticleImagePop(context, article).showFromBottom();
    }

    public static void shareProductImage(Context context, ShareProductImagePop.IProduct product) {
        if (context == null || product == null) {
            return;
        }
        new ShareProductImagePop(context, product).showFromBottom();
    }

    /**
     * Sends the item's link to WeChat, to a chat or to the moments, with its thumbnail once loaded.
     */
    static void toWechat(final Context context, final IShareAble shareAble, final boolean moments) {
        // The API is created and registered on every share, so nothing is kept between shares.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, PayConstants.WX_APPID, true);
        api.registerApp(PayConstants.WX_APPID);
        // Without the app installed the share stops here with a failure toast.
        if (!api.isWXAppInstalled()) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.wechat_not_installed));
            return;
        }
        String thumb = shareAble.getShareThumbImage();
        // No thumbnail URL: the app icon is used at once, without going through Glide.
        if (TextUtils.isEmpty(thumb)) {
            sendToWechat(api, shareAble, moments, BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon));
            return;
        }
        // Glide loads asynchronously into a 120 by 120 target, so the request is sent later from
        // one of the callbacks below.
        Glide.with(context).load(thumb).asBitmap().into(new SimpleTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                sendToWechat(api, shareAble, moments, resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed load still shares, with the app icon as thumbnail.
                sendToWechat(api, shareAble, moments, BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon));
            }
        });
    }

    private static void sendToWechat(IWXAPI api, IShareAble shareAble, boolean moments, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        // Chat and moments ask with different platform names, so the item may return a different
        // link for each.
        webpage.webpageUrl = shareAble.getShareUrl(moments ? MOMENTS : WECHAT);
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareAble.getShareTitle();
        message.description = shareAble.getShareSubTitle();
        // With a null thumbnail, thumbData stays unset and the message goes without an image.
        if (thumb != null) {
            // Scales to 120 by 120, 14,400 pixels, whatever the source size, then JPEG at quality
            // 85 keeps the byte array small.
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds give each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Moments go to the timeline scene, chats to the session scene.
        req.scene = moments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Shares the item's link to Sina Weibo through ShareSDK, with its title, text and thumbnail.
     */
    static void toSinaWeibo(IShareAble shareAble) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(shareAble.getShareTitle());
        params.setText(shareAble.getShareSubTitle());
        // Weibo gets the thumbnail URL rather than a bitmap, so nothing is loaded here.
        params.setImageUrl(shareAble.getShareThumbImage());
        params.setUrl(shareAble.getShareUrl(SINA_WEIBO));
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                // Only errors are reported to the user; completion and cancel stay silent.
                Toast.show(R.drawable.app_toast_failure, t.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        platform.share(params);
    }

    static void copyLink(Context context, IShareAble shareAble) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The title becomes the clip label; the text copied is the link asked for COPY_URL.
        clipboard.setPrimaryClip(ClipData.newPlainText(shareAble.getShareTitle(), shareAble.getShareUrl(COPY_URL)));
        Toast.show(Itn.getStringById(R.string.copy_complete));
    }

    /**
     * Saves what a poster shows into the gallery and says where.
     */
    static void savePoster(View poster, String name) {
        boolean saved = false;
        // A poster not yet laid out has width or height 0, which createBitmap would reject; then
        // nothing is saved and the failure toast shows.
        if (poster.getWidth() > 0 && poster.getHeight() > 0) {
            // ARGB_8888 takes 4 bytes a pixel, so a 1080 by 1920 poster needs 8,294,400 bytes,
            // about 8.3 MB.
            Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
            poster.draw(new Canvas(bitmap));
            // The file name is the caller's name with ".jpg" added.
            saved = BitmapFileUtils.onSave(new BitmapDrawable(poster.getResources(), bitmap), name + ".jpg");
        }
        if (saved) {
            // The success message ends with Constant.IMAGE_PATH.
            Toast.show(Itn.getStringById(R.string.img_save_sucess) + Constant.IMAGE_PATH);
        } else {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.img_save_failured));
        }
    }

    /**
     * The share panel: the item's image and profit, its tip and link, and the share targets.
     */
    private static class SharePop extends CstPup implements View.OnClickListener {
        private final IShareAble shareAble;
        private final PopShareBinding binding;

        SharePop(Context context, IShareAble shareAble) {
            super(LayoutInflater.from(context).inflate(R.layout.pop_share, null));
            this.shareAble = shareAble;
            binding = DataBindingUtil.bind(getContentView());
            String image = shareAble.getShareImage();
            String price = shareAble.getSharePrice();
            String tip = shareAble.getShareTip();
            binding.setPrice(price);
            // A null or empty image hides the image view and, further down, the poster entry.
            boolean hasImage = !TextUtils.isEmpty(image);
            DataBindingUtils.setVisible(binding.image, hasImage);
            if (hasImage) {
                DataBindingUtils.loadImg(binding.image, image, binding.image.getResources().getDimensionPixelSize(R.dimen.q640));
            }
            // A price shows the price row and the save tips together.
            DataBindingUtils.setVisible(binding.llPrice, !TextUtils.isEmpty(price));
            DataBindingUtils.setVisible(binding.saveTips, !TextUtils.isEmpty(price));
            // The content block stays visible with either an image or a price; with neither, only
            // the tip, link and targets remain.
            DataBindingUtils.setVisible(binding.llShareContent, hasImage || !TextUtils.isEmpty(price));
            DataBindingUtils.setVisible(binding.tvShareTip, !TextUtils.isEmpty(tip));
            // The tip text is set even when its view is hidden.
            binding.tvShareTip.setText(tip);
            binding.tvShareLink.setText(shareAble.getShareUrl(COPY_URL));
            // a poster needs an image
            DataBindingUtils.setVisible(binding.tvShareImage, hasImage);
            binding.ibClose.setOnClickListener(this);
            binding.tvShareWechatFriend.setOnClickListener(this);
            binding.tvShareWechatDy.setOnClickListener(this);
            binding.tvShareSina.setOnClickListener(this);
            binding.tvCopyLink.setOnClickListener(this);
            binding.tvShareImage.setOnClickListener(this);
            // Runs the price binding before the pop is shown.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // Dismisses first on every click, so the close button needs no branch of its own.
            dismiss();
            if (v == binding.tvShareWechatFriend) {
                toWechat(mContext, shareAble, false);
            } else if (v == binding.tvShareWechatDy) {
                toWechat(mContext, shareAble, true);
            } else if (v == binding.tvShareSina) {
                toSinaWeibo(shareAble);
            } else if (v == binding.tvCopyLink) {
                copyLink(mContext, shareAble);
            } else if (v == binding.tvShareImage) {
                // The item opens its own poster, so which popup appears is up to the item.
                shareAble.toShareImage(mContext);
            }
        }
    }
}
