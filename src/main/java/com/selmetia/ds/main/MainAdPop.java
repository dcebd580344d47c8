/*
 * Popup that shows a main-screen ad image. Tapping the image follows the ad's route through
 * RouterUtils and then closes the popup; the close button only closes it.
 */
package com.selmetia.ds.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.ad.MainAd;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.common.widget.popup.CstBindPop;
import com.selmetia.ds.databinding.PopMainAdBinding;

public class MainAdPop extends CstBindPop<PopMainAdBinding> {
  public MainAdPop(final Context context, final MainAd mainAd) {
    super(LayoutInflater.from(context).inflate(R.layout.pop_main_ad, null));
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    if (mainAd != null) {
      // Only the image URL is bound; with a null ad the image stays unset.
      mDataBinding.setImage(mainAd.getImageUrl());
    }
    mDataBinding.ivImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The jump uses the context given to the constructor and happens before the popup is
        // dismissed.
        RouterUtils.handlerJump(context, mainAd.getRoute());
        dismiss();
      }
    });
    mDataBinding.ibClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }
}
