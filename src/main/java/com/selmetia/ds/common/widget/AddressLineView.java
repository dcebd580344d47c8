/*
 * Paints a strip of slanted quadrilaterals along the top nine pixels of the view, alternating blue
 * and red across its whole width, no matter how tall the view is.
 */
package com.selmetia.ds.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义地址条
 */

public class AddressLineView extends View {

    private int colorWidth = 45;
    private int emptyWidth = 45;

    public AddressLineView(Context context) {
        super(context);
    }

    public AddressLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint;
        paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        int index = 0;
        int leftOffset = 9;
        // Each step is 45 + 45 - 2 * 9 = 72 pixels. A shape's bottom edge spans x to x+36 at y=9
        // and its top edge spans x+9 to x+45 at y=0, so each colored band leans right.
        for (int drawLftIndex = 0; drawLftIndex < getWidth(); drawLftIndex += (colorWidth + emptyWidth - 2 * leftOffset)) {
            index++;
            // Odd shapes (the 1st, 3rd, ...) are blue and even ones are red.
            if (index % 2 == 1)
                paint.setColor(Color.rgb(134, 194, 255));
            else
                paint.setColor(Color.rgb(255, 134, 134));
            Path path = new Path();
            path.moveTo(drawLftIndex, leftOffset);// 此点为多边形的起点
            path.lineTo(drawLftIndex + colorWidth - leftOffset, leftOffset);
            path.lineTo(drawLftIndex + colorWidth, 0);
            // The first shape's top starts at x rather than x+9, giving it a vertical left edge
            // flush with the view's start.
            path.lineTo(drawLftIndex + (drawLftIndex == 0 ? 0 : leftOffset), 0);
            path.close(); // 使这些点构成封闭的多边形
            canvas.drawPath(path, paint);
        }
    }
}
