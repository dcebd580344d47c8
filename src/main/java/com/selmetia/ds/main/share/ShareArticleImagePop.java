/*
 * Builds an article poster popup: the constructor inflates pop_share_image, binds the article and
 * this click handler, loads the share image at the q981 size, draws a QR code of the link asked
 * for the QR_CODE platform, and runs the pending bindings so the poster is complete before it is
 * shown. Any click closes the popup; a click on the save button first saves the poster layout.
 */
package com.selmetia.ds.main.share;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.utils.QRCodeUtils;
import com.selmetia.ds.common.widget.popup.CstPup;
import com.selmetia.ds.databinding.PopShareImageBinding;

/**
 * The poster of an article (image, title, author, brief, a QR code of its link), which can be saved
 * to the gallery.
 */
public class ShareArticleImagePop extends CstPup implements View.OnClickListener {
    private final IArticle article;
    private final PopShareImageBinding binding;

    public ShareArticleImagePop(Context context, IArticle article) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share_image, null));
        this.article = article;
        // The inflated view must be a data binding layout, or there is no binding to fill.
        binding = DataBindingUtil.bind(getContentView());
        binding.setArticle(article);
        binding.setClick(this);
        DataBindingUtils.loadImg(binding.image, article.getShareImage(), binding.image.getResources().getDimensionPixelSize(R.dimen.q981));
        QRCodeUtils.showQRCode(binding.codeImage, article.getShareUrl(ShareUtils.QR_CODE));
        // Writes the bound texts at once rather than on the next frame, so the poster is filled
        // when shown or saved.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSave) {
            // The current time in milliseconds makes each file name new, such as
            // article_12345.jpg.
            ShareUtils.savePoster(binding.shareLayout, "article_" + System.currentTimeMillis());
        }
        // Runs after any save, which must come first because savePoster draws the layout while it
        // is still laid out.
        dismiss();
    }

    /**
     * An article that can be drawn on a poster.
     */
    public interface IArticle {
        String getId();

        String getAuthorName();

        String getAuthorAvater();

        String getShareImage();

        String getShareUrl(String platform);

        String getShareTitle();

        String getShareSubTitle();

        String getShareThumbImage();

        String getSharePrice();

        String typeKey();

        void toShareImage(Context context);
    }
}
