/*
 * Full-size empty-state view. It inflates app_empty, binds the layout to reach its image and text,
 * and blocks touches to the content beneath; the extra constructors replace the layout's image and
 * text.
 */
package com.selmetia.ds.common.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.databinding.AppEmptyBinding;

public class DsrEmptyView extends RelativeLayout {
    protected AppEmptyBinding binding;

    public DsrEmptyView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.app_empty, this, false);
        // -1 is MATCH_PARENT for both dimensions, so the empty view fills the whole container.
        addView(root, new LayoutParams(-1, -1));
        binding = DataBindingUtil.bind(root);
        // A clickable, focusable root consumes taps, so they don't reach the views underneath.
        setClick(true);
    }

    public DsrEmptyView(Context context, String text, int imageId) {
        this(context);

        binding.image.setImageResource(imageId);
        binding.text.setText(text);
    }

    public DsrEmptyView(Context context,int resId, int imageId){
        this(context);

        binding.image.setImageResource(imageId);
        binding.text.setText(resId);
    }

    protected void setClick(boolean val){
        binding.root.setClickable(val);
        binding.root.setFocusable(val);
        binding.root.setFocusableInTouchMode(val);
    }

}
