package com.selmetia.ds.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Draws QR codes (zxing).
 */
public class QRCodeUtils {

    /**
     * Shows a QR code of the text in the image view, as wide as its layout; leaves the view as it
     * is when there is no text.
     */
    public static void showQRCode(ImageView view, String text) {
        // Before layout getWidth() is 0, so a fixed layout width in pixels is used instead.
        // MATCH_PARENT is -1, so it yields to getWidth().
        Bitmap bitmap = createQRCode(text, Math.max(view.getLayoutParams().width, view.getWidth()));
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A black on white QR code of the text, size by size pixels; null for no text or one too long
     * for a QR code.
     */
    public static Bitmap createQRCode(String text, int size) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        BitMatrix matrix;
        try {
            // zxing returns a matrix larger than the requested size when the code needs more
            // modules. The bitmap therefore takes the matrix's own size.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row at index y * width + x, which is what createBitmap expects
        // with a stride of width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
