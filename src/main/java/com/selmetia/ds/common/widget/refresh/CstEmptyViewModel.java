/*
 * Empty placeholder that shows a text resource and an icon resource chosen by the caller, set on
 * each row bind after the base binding runs.
 */
package com.selmetia.ds.common.widget.refresh;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.selmetia.ds.databinding.EmptyViewmodelBinding;

public class CstEmptyViewModel extends EmptyViewModel {
    private int textRes;
    private int iconRes;

    public CstEmptyViewModel(int textRes, int iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull String item, int position) {
        super.initView(binding, item, position);
        EmptyViewmodelBinding viewmodelBinding = (EmptyViewmodelBinding) binding;
        // The cast assumes the inherited empty_viewmodel layout, whose binding class this is.
        viewmodelBinding.image.setImageResource(iconRes);
        viewmodelBinding.text.setText(textRes);
    }
}
