/*
 * A white FrameLayout that inflates R.layout.view_error into itself; each of its three
 * constructors runs the same setup, so it works whether built in code or inflated from XML.
 */
package tech.dalbero.sh.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import tech.dalbero.sh.R;

public class SimpleEmptyView extends FrameLayout {


    public SimpleEmptyView(@NonNull Context context) {
        super(context);
        init();
    }

    public SimpleEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleEmptyView(@NonNull Context context, @Nullable AttributeSet attrs,
                           @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化背景颜色，添加页面
     */
    private void init() {
        setBackgroundColor(Color.WHITE);
        // Passing this as the root attaches the inflated layout as a child of this view instead of
        // returning a detached view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_error, this);
    }
}
