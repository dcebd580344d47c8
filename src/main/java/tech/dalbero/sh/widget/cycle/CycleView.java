/*
 * setViewModels only stores the models and gives them this view's context; nothing shows until
 * notifyDataSetChanged sums their counts into totalCount, rebuilds the dots and moves the pager to
 * the first page. Pager positions run over totalCount × LOOP repeats and are reduced modulo
 * totalCount to a global page index. dispatch turns that index into a view model and the model's
 * own index by walking the models in order. The models create page views on demand. A selection
 * change recolours the dots and calls the owning model's onPageSelected once per new page.
 */
package tech.dalbero.sh.widget.cycle;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel: the pages of all its view models in a row that wraps around (swiping past the last
 * page shows the first), with a row of dots at the bottom marking the current page.
 */
public class CycleView extends FrameLayout {
    // how many times the pages repeat, so the pager can be swiped around in either direction
    private static final int LOOP = 1000;

    private final List<BaseCycleViewModel<?>> viewModels = new ArrayList<>();
    private CycleViewPager viewPager;
    private LinearLayout indicator;
    private CycleAdapter adapter;
    private boolean indicatorVisible = true;
    private int totalCount;
    /**
     * Global index of the page last reported as selected, or -1 for none, so a page is reported
     * once even when both the listener and notifyDataSetChanged see it.
     */
    private int lastSelected = -1;

    public CycleView(Context context) {
        this(context, null);
    }

    public CycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CycleViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        viewPager.setAdapter(adapter = new CycleAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dispatchSelected(position);
            }
        });
    }

    public CycleView setViewModels(BaseCycleViewModel<?>... models) {
        viewModels.clear();
        if (models != null) {
            for (BaseCycleViewModel<?> model : models) {
                if (model != null) {
                    model.setContext(getContext());
                    viewModels.add(model);
                }
            }
        }
        return this;
    }

    public void notifyDataSetChanged() {
        totalCount = 0;
        for (BaseCycleViewModel<?> model : viewModels) {
            totalCount += model.getCount();
        }
        adapter.notifyDataSetChanged();
        initIndicator();
        // Reset so the page shown after the jump is reported even if it equals the old one.
        lastSelected = -1;
        if (totalCount > 0) {
            // starts in the middle of the repeats, on the first real page
            viewPager.setCurrentItem(adapter.getCount() > totalCount ? totalCount * (LOOP / 2) : 0, false);
            // setCurrentItem may not notify the listener when the item stays the same, so
            // selection is dispatched here too; lastSelected drops the duplicate.
            dispatchSelected(viewPager.getCurrentItem());
        }
    }

    /**
     * Position of the shown page among all pages of all view models.
     */
    public int getCurrentPosition() {
        // Example: pager item 1502 with 3 pages → page 2.
        return totalCount > 0 ? viewPager.getCurrentItem() % totalCount : 0;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicator.setVisibility(indicatorVisible && totalCount > 1 ? VISIBLE : GONE);
    }

    private void dispatchSelected(int pagerPosition) {
        // Guard before the modulo, which would divide by zero with no pages.
        if (totalCount == 0) return;
        int position = pagerPosition % totalCount;
        if (position == lastSelected) return;
        lastSelected = position;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackground(dot(i == position));
        }
        dispatch(position, true);
    }

    /**
     * Finds the view model owning the page at position and either tells it the page was selected
     * or asks it for the page view.
     */
    private View dispatch(int position, boolean selected) {
        for (BaseCycleViewModel<?> model : viewModels) {
            int count = model.getCount();
            // Each model owns the next count pages. Example: counts 2 and 3, position 3 → not in
            // the first (3 ≥ 2), so it becomes 1, which is item 1 of the second model.
            if (position < count) {
                return selected ? select(model, position) : create(model, position);
            }
            position -= count;
        }
        // Reached when position is past the models' current counts; instantiateItem then shows an
        // empty View.
        return null;
    }

    /**
     * The typed helpers bind T, so the model's own item type reaches its callbacks.
     */
    private <T> View select(BaseCycleViewModel<T> model, int position) {
        model.onPageSelected(position, model.getItem(position));
        return null;
    }

    private <T> View create(final BaseCycleViewModel<T> model, final int position) {
        final T item = model.getItem(position);
        View view = model.onCreatView(position, item);
        if (view != null) {
            // A click reports the position and item the page was built with.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.onClick(position, item);
                }
            });
        }
        return view;
    }

    private void initIndicator() {
        indicator.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < totalCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = dp(3);
            dot.setBackground(dot(false));
            indicator.addView(dot, lp);
        }
        // Reapplied because totalCount changed: the dots show only with two or more pages.
        setIndicatorVisible(indicatorVisible);
    }

    private GradientDrawable dot(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? 0xFFFFFFFF : 0x80FFFFFF);
        return drawable;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 6dp at density 2.75 → 16.5 + 0.5 = 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A single page is not repeated, so it cannot be swiped onto itself.
            return totalCount > 1 ? totalCount * LOOP : totalCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Only called while getCount is above zero, so totalCount is above zero too.
            View view = dispatch(position % totalCount, false);
            if (view == null) {
                view = new View(getContext());
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // every page is rebuilt when the models change
            return POSITION_NONE;
        }
    }
}
