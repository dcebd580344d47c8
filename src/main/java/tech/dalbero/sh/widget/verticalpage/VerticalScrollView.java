package tech.dalbero.sh.widget.verticalpage;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports how far its header has scrolled. The header is the descendant tagged
 * "header"; on each scroll the listener gets the scroll position, the header's bottom and whether
 * the header is fully scrolled out of sight.
 */
public class VerticalScrollView extends ScrollView implements IObservableView {
    private static final String HEADER_TAG = "header";
    private OnScrollListener onScrollListener;
    private final Rect headerRect = new Rect();

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener == null) return;
        View header = findViewWithTag(HEADER_TAG);
        if (header == null || header == this) return;
        headerRect.set(0, 0, header.getWidth(), header.getHeight());
        // the header's bottom in the scrolled content
        offsetDescendantRectToMyCoords(header, headerRect);
        int maxY = headerRect.bottom;
        onScrollListener.onHeaderScroll(t, maxY, t >= maxY);
    }

    @Override
    public boolean isTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean isBottom() {
        return !canScrollVertically(1);
    }

    @Override
    public void toTop() {
        scrollTo(0, 0);
    }

    public static class OnScrollListener {
        /**
         * @param currentY    scroll position
         * @param maxY        the header's bottom, where it has scrolled out
         * @param isInvisible whether the header is out of sight
         */
        public void onHeaderScroll(int currentY, int maxY, boolean isInvisible) {
        }
    }
}
