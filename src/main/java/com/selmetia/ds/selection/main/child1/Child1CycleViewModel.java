/*
 * Builds and handles the pages of a rotating banner of product media. Each page is inflated on
 * demand and shows the media image, plus a play button that is visible only for video items. A tap
 * routes to the item's target and logs click events, while selecting a page does nothing.
 */
package com.selmetia.ds.selection.main.child1;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.utils.event.EventUtils;

import java.util.List;

import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.cycle.BaseCycleViewModel;

public class Child1CycleViewModel extends BaseCycleViewModel<ProductMedia> {
    public Child1CycleViewModel(List<ProductMedia> list) {
        super(list);
    }

    @Override
    protected View onCreatView(int position, ProductMedia productMedia) {
        View v = View.inflate(getContext(), R.layout.selection_child1_cycle_viewmodel,null);
        ImageView img = (ImageView) v.findViewById(R.id.img);
        ImageView btn = (ImageView) v.findViewById(R.id.btn);
        // A null item still yields a page, with the button hidden and a null image URL loaded.
        if (productMedia != null) {
            NoNullUtils.setVisible(btn, productMedia.isVideo());
            DataBindingUtils.loadImg(img, productMedia.getImgUrl(), Itn.getDimensionPixelOffset(R.dimen.q640));
        } else {
            NoNullUtils.setVisible(btn, false);
            DataBindingUtils.loadImg(img, null, -1);
        }
        return v;
    }

    @Override
    public void onPageSelected(int pos, ProductMedia productMedia) {}

    @Override
    protected void onClick(int position, ProductMedia productMedia) {//需要统计这里
        if (productMedia != null) {
            String router = productMedia.getRoute();
            if (!TextUtils.isEmpty(router)) {
                // For video items the cover image URL is appended as an "&image=" parameter unless
                // the route already has one, so the target screen receives it.
                if (productMedia.isVideo() && !router.contains("&image=")) {
                    router = router + "&image=" + productMedia.getImgUrl();
                }
                RouterUtils.handlerJump(getContext(), router);

                if (productMedia.isVideo()) {
                    EventUtils.clickMainBannerVideo();
                }
            }
        }
        // Logged on every tap, including taps on null items or items without a route.
        EventUtils.clickMainBanner(position);
    }
}
