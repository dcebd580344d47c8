package com.selmetia.ds.main.share;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.utils.QRCodeUtils;
import com.selmetia.ds.common.widget.popup.CstPup;
import com.selmetia.ds.databinding.PopShareProductImageBinding;

/**
 * The poster of a product (image, name and brief, price, a QR code of its link), which can be saved
 * to the gallery.
 */
public class ShareProductImagePop extends CstPup implements View.OnClickListener {
    private final IProduct product;
    private final PopShareProductImageBinding binding;

    public ShareProductImagePop(Context context, IProduct product) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share_product_image, null));
        this.product = product;
        // Binds the view inflated in super(), so the content view must come from
        // pop_share_product_image.
        binding = DataBindingUtil.bind(getContentView());
        binding.setProduct(product);
        binding.setClick(this);
        DataBindingUtils.loadImg(binding.image, product.getShareImage(), binding.image.getResources().getDimensionPixelSize(R.dimen.q981));
        // The code encodes the product's QR_CODE link, not the one used by the share panel.
        QRCodeUtils.showQRCode(binding.codeImage, product.getShareUrl(ShareUtils.QR_CODE));
        // Runs the bindings at once, so name, price and image are set before the popup is shown.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Saves only from the save button, before dismissing. Any other click just closes.
        if (v == binding.tvSave) {
            // The time suffix keeps repeated saves from reusing a file name.
            ShareUtils.savePoster(binding.shareLayout, "product_" + System.currentTimeMillis());
        }
        dismiss();
    }

    /**
     * A product that can be shared and drawn on a poster.
     */
    public interface IProduct extends IShareAble {
        String getId();

        /**
         * The text of the poster, e.g. name and brief.
         */
        String getShareImageText();

        /**
         * The price of the poster.
         */
        String getShareImagePrice();
    }
}
