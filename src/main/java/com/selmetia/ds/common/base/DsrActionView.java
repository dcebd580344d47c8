package com.selmetia.ds.common.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.databinding.AppActionViewBinding;

/**
 * Full-size state view with an image, a text and an optional action button; the setters chain.
 */
public class DsrActionView extends RelativeLayout {
    protected AppActionViewBinding mBinding;

    public DsrActionView(Context context) {
        super(context);
        // Inflated without attaching and then added with -1, -1 (match parent), so the state
        // layout always fills this view whatever its own root asks for.
        View root = LayoutInflater.from(context).inflate(R.layout.app_action_view, this, false);
        addView(root, new LayoutParams(-1, -1));
        mBinding = DataBindingUtil.bind(root);
    }

    public DsrActionView setImage(int imageId) {
        mBinding.image.setImageResource(imageId);
        return this;
    }

    public DsrActionView setText(int textId) {
        mBinding.text.setText(textId);
        return this;
    }

    public DsrActionView setText(String text) {
        mBinding.text.setText(text);
        return this;
    }

    /**
     * Shows the action button with that text; a tap goes to the listener.
     */
    public DsrActionView setAction(int textId, View.OnClickListener listener) {
        // The button shows only once this is called, and nothing here hides it again. Later calls
        // replace the text and the listener.
        mBinding.action.setText(textId);
        mBinding.action.setVisibility(VISIBLE);
        mBinding.action.setOnClickListener(listener);
        return this;
    }
}
