/*
 * Declares the view and presenter contract for this screen. The presenter loads focus and header
 * data for a selection id, plus the start kit. The view receives the focus entries, header media,
 * the start kit entity and a banner, and it is sent onIntiveViewShow and onIntiveViewHide calls.
 */
package com.selmetia.ds.selection.main.child1;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.data.selection.SelectionFocus;
import com.selmetia.ds.common.data.selection.StartkitFocus;

import java.util.List;

public interface SelectionChild1ContentContract {
    interface IView extends IBaseView{
        void setStartKitData(StartkitFocus entity);
        void onIntiveViewShow();
        void onIntiveViewHide();
        void onLoadFocusData();
        void onLoadHeaderData();
        void onLoadStartKitData();
        void setFocusData(List<SelectionFocus> entities);
        void setHeaderData(List<ProductMedia> entities);
        void showStartkit(MainBanner banner);
    }

    interface IPresenter {
        void onLoadFocus(String SelectionId);
        void onLoadHeader(String SelectionId);
        void onLoadStartKit();
    }
}
