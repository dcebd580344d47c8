package com.selmetia.ds.common.widget.cart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The quantity stepper of a cart list row.
 */
public class SmallShopCartView extends ShopCartView {

    /**
     * Adds no behaviour; all quantity rules come from ShopCartView.
     */
    public SmallShopCartView(Context context) {
        super(context);
    }

    public SmallShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
