package com.selmetia.ds.main.share;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StartkitShare;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.utils.QRCodeUtils;
import com.selmetia.ds.common.widget.popup.CstPup;
import com.selmetia.ds.databinding.PopShareStarkitImageBinding;

/**
 * The poster of a startkit (image, name, price and official price, a QR code of its link), which can
 * be saved to the gallery.
 */
public class ShareStarkitImagePop extends CstPup implements View.OnClickListener {
    private final StartkitShare starkit;
    private final PopShareStarkitImageBinding binding;

    public ShareStarkitImagePop(Context context, StartkitShare starkit) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share_starkit_image, null));
        this.starkit = starkit;
        // Binds the view inflated in super(), so the content view must come from
        // pop_share_starkit_image.
        binding = DataBindingUtil.bind(getContentView());
        binding.setStarkit(starkit);
        binding.setClick(this);
        DataBindingUtils.loadImg(binding.image, starkit.getShareImage(), binding.image.getResources().getDimensionPixelSize(R.dimen.q981));
        // The code carries the QR_CODE variant of the startkit's link.
        QRCodeUtils.showQRCode(binding.codeImage, starkit.getShareUrl(ShareUtils.QR_CODE));
        // Runs the bindings at once, so both prices and the image are set before the popup is
        // shown.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Saves only from the save button, while still showing; every click then dismisses.
        if (v == binding.tvSave) {
            // The time suffix keeps each saved file name distinct.
            ShareUtils.savePoster(binding.shareLayout, "startkit_" + System.currentTimeMillis());
        }
        dismiss();
    }

    /**
     * A startkit that can be shared and drawn on a poster.
     */
    public interface IShareStarkit extends IShareAble {
        String getSellPriceStr();

        /**
         * The official price, or empty when there is none to show.
         */
        String getOfficePriceStr();
    }
}
