/*
 * Lays out three children vertically: a head, a sticky bar and a ViewPager. The head can scroll
 * away so the bar stays pinned above pages that fill the remaining height. As a nested scrolling
 * parent it takes vertical pre-scroll from the pager's children: upward moves scroll this layout
 * until the head is hidden, downward moves scroll it back, and at the top, once the child cannot
 * scroll up, they enlarge the head's layout height. Height changes go to OnZoomListeners, this
 * view included. Releasing calls resetHeadView, which may start a refresh and animates the head
 * back.
 */
package com.selmetia.ds.common.widget.sticky;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.utils.L;

/**
 * 支持粘性固定view的嵌套滑动
 */

public class StickyLayoutViewPager extends LinearLayout implements NestedScrollingParent, OnZoomListener {
    private static final String TAG = "StickyLayout";

    /**
     * head 子View
     */
    private View headView;
    /**
     * stick 子View
     */
    private View stickView;

    /**
     * ViewPager
     */
    private ViewPager contentView;

    /**
     * scroller
     */
    private OverScroller mScroller;

    /**
     * 滑动最小阈值
     */
    private int mTouchSlop;

    /**
     * headerView 当前高度 包含了额外的下拉高度
     */
    private int mHeadHight;

    /**
     * 原始高度
     */
    private int mOriginalHeadHight;

    /**
     * Pull-down damping: the head grows by this fraction of each downward move, so a 50 px drag
     * adds (int)(0.4 * 50) = 20 px.
     */
    private float scale = 0.4f;
    /**
     * Fraction of the original head height that must be pulled to trigger a refresh; a 300 px head
     * gives refreshHight 90.
     */
    private float refreshScale = 0.3f;

    /**
     * Head layout params, fetched again from the head each time before its height is changed.
     */
    private ViewGroup.LayoutParams headVl;

    /**
     * Zoom image layout params, fetched once and then reused.
     */
    private ViewGroup.LayoutParams zoomVl;

    private ImageView zoomImageView;
    private RotateAnimation animation;
    private ImageView refreshImageView;
    private int refreshHight;
    private boolean isRefreshing;
    private IChangeUI mIChangeUI;

    /**
     * Last measured height of this layout; a change recomputes the original head height and the
     * pager height.
     */
    int layoutHight = 0;
    private OnRefreshListner mOnRefreshListener;

    private List<OnZoomListener> mOnZoomListeners = new ArrayList<>();
    /**
     * Previous ACTION_MOVE y in onTouchEvent; 0 means no sample has been taken since the last
     * ACTION_UP.
     */
    private int lastY;

    public StickyLayoutViewPager(Context context) {
        super(context);
        init(context);
    }

    public StickyLayoutViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickyLayoutViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Goes through the overridden setOrientation, which accepts only VERTICAL.
        setOrientation(LinearLayout.VERTICAL);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.VERTICAL != orientation) {
            throw new IllegalArgumentException("AppBarLayout is always vertical and does not support horizontal orientation");
        }
        super.setOrientation(orientation);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by position, so they must be listed as head, sticky bar and ViewPager
        // in that order; the cast fails if the third is not a ViewPager.
        if (getChildCount() != 3) {
            throw new RuntimeException("只能有3个子布局，headview stickyView nestScrollView");
        }
        headView = getChildAt(0);
        stickView = getChildAt(1);
        contentView = (ViewPager) getChildAt(2);
        contentView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages ends any running refresh indicator.
                setRefresh(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registers this view so its own onHightChange updates the zoom and refresh images.
        addOnZoomListener(this);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 得到header 高度
        headView.measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The head is measured with unbounded height and that result becomes mHeadHight.
        mHeadHight = headView.getMeasuredHeight();

        boolean change = false;
        int hight = getMeasuredHeight();
        if (layoutHight != hight){
            layoutHight = hight;
            change = true;
        }
        // Taken on the first measure or whenever the layout height changes. The pager height
        // becomes layout height minus sticky height, e.g. 1000 - 100 = 900, so bar and pager fill
        // the layout once the head is scrolled away. The new params height takes effect in a later
        // measure pass.
        if (mOriginalHeadHight == 0 || change){
            mOriginalHeadHight = mHeadHight;
            refreshHight = (int) (mOriginalHeadHight * refreshScale);

            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = layoutHight - stickView.getMeasuredHeight();
        }
        int contentViewHight = contentView.getMeasuredHeight();
        // The total exceeds the layout by the head height, which is the range scrollTo allows.
        setMeasuredDimension(getMeasuredWidth(), mHeadHight + stickView.getMeasuredHeight() + contentViewHight);

    }


    @Override
    public void scrollTo(int x, int y) {
        int olderScrolly = getScrollY();
        // 边界判断
        if (y < 0) {
            y = 0;
        }
        if (y > mHeadHight) {
            y = mHeadHight;
        }

        super.scrollTo(x, y);
        // Parallax: the head content moves by minus half the change, so going from 100 to 140
        // scrolls it by -20; integer division drops a 1 px change. Back at 0 the head offset is
        // reset.
        if (y == 0) {
            headView.scrollTo(0, 0);
        } else {
            int dy = y - olderScrolly;
            dy /= 2;
            dy = 0 - dy;
            headView.scrollBy(0, dy);
        }
    }


    @Override
    public void computeScroll() {
        // Advances a fling started by adjustHeadView one frame at a time and redraws until the
        // scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        // Accepts only vertical nested scrolls, and none while disabled.
        return (isEnabled() && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        // End of a nested gesture: snap the head back and possibly refresh.
        resetHeadView();
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Finger moving up while the head is enlarged: shrink it first and consume all of dy.
        if (mHeadHight > mOriginalHeadHight && dy > 0 && getScrollY() > 0) {
            zoomHeadView(dy);
            consumed[1] = dy;
        }else{
            // Pulling down at the top while the child cannot scroll up enlarges the head; consumed
            // is left unset, so the child still receives the full dy.
            boolean targetCanScroll = ViewCompat.canScrollVertically(target, -1);
            if (dy < 0 && getScrollY() <= 0 && !targetCanScroll){
                zoomHeadView(dy);
            }else{
                // Otherwise this layout scrolls up until the head is hidden, or down while the
                // child is at its top; scrollTo clamps the move but consumed reports the full dy.
                boolean hiddenTop = (dy > 0 && getScrollY() < mHeadHight);
                boolean scrollUp = (dy < 0 && getScrollY() >= 0 && !targetCanScroll);
                if (hiddenTop || scrollUp) {
                    scrollBy(0, dy);
                    consumed[1] = dy;
                }
            }
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        Log.d(TAG, "onNestedPreFling() called with: target = [" + target + "], velocityX = [" + velocityX + "], velocityY = [" + velocityY + "]");
        // While the head is still partly visible and the child is at its top, this layout takes
        // the whole fling and returns true so the child does not fling.
        if (getScrollY() < mHeadHight && !ViewCompat.canScrollVertically(target, -1)) {
            adjustHeadView(velocityY);
            return true;
        }
        return false;
    }


    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    private void adjustHeadView(float velocityY) {
        // Flings vertically between scrollY 0 and mHeadHight; computeScroll applies each step.
        mScroller.fling(0, getScrollY(), 0, (int) velocityY, 0, 0, 0, mHeadHight);
        invalidate();
    }

    // 处理下拉放大
    private void zoomHeadView(int dy) {
        // Upward moves shrink by the full dy and downward ones grow by scale times the distance,
        // never below the original height: head 300, dy -50 gives 320. Listeners get the new and
        // previous heights before the params are set; mHeadHight itself changes only at the next
        // measure.
        int addHight = 0;
        if (dy > 0) {
            addHight = 0 - dy;
        } else {
            addHight = (int) (scale * -dy);
        }
        headVl = headView.getLayoutParams();
        int last = mHeadHight + addHight;
        if (last <= mOriginalHeadHight){
            last = mOriginalHeadHight;
        }

        for(OnZoomListener onZoomListener : mOnZoomListeners){
            onZoomListener.onHightChange(last, mHeadHight, mOriginalHeadHight, true);
        }
        headVl.height = last;
        headView.setLayoutParams(headVl);
    }

    public void setRefresh(boolean refrshing){
        Log.d("devuser", "refreshing:" + refrshing + "   isRefreshing:" + isRefreshing);
        // Repeated calls with the same state do nothing.
        if (isRefreshing == refrshing){
        }else {
            isRefreshing = refrshing;
            if (refreshImageView == null && mIChangeUI != null){
                refreshImageView = mIChangeUI.getRefreshImageView();
            }
            if (refreshImageView != null){
                refreshImageView.setVisibility(refrshing ? VISIBLE : INVISIBLE);
                if (animation == null){
                    // Built once: 980 degrees every 2000 ms, linear, repeated 200 times, pivoting
                    // on the image centre.
                    animation = new RotateAnimation(0.0f,980.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    animation.setDuration(2000);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setRepeatCount(200);
                    animation.setFillAfter(true);
                    refreshImageView.setAnimation(animation);
                }
                if (refrshing){
                    refreshImageView.startAnimation(animation);

                }else{
                    // Stopping also resets any rotation the pull left on the image.
                    refreshImageView.clearAnimation();
                    refreshImageView.setRotation(0);
                }
            }
        }
    }

    // 处理下拉弹回
    private void resetHeadView() {
        // Pulled at least refreshHight beyond the original height: the listener gets the current
        // page index, only when no refresh is running, and is called before isRefreshing is set.
        if (mHeadHight - mOriginalHeadHight >= refreshHight) {
            if (mOnRefreshListener != null && !isRefreshing) {
                mOnRefreshListener.onRefresh(contentView.getCurrentItem());
            }
            setRefresh(true);

        }else if (refreshImageView != null){
            refreshImageView.setVisibility(INVISIBLE);
        }
        // Animates back to the original height over 300 ms, telling listeners fromUser false with
        // the current params height as the old value.
        if (mHeadHight > mOriginalHeadHight) {
            ValueAnimator animator = ValueAnimator.ofInt(mHeadHight, mOriginalHeadHight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatorValue = (int) animation.getAnimatedValue();
                    headVl = headView.getLayoutParams();
                    for (OnZoomListener onZoomListener : mOnZoomListeners){
                        onZoomListener.onHightChange(animatorValue,headVl.height,mOriginalHeadHight,false);

                    }
                    headVl.height = animatorValue;
                    headView.setLayoutParams(headVl);
                }
            });
            animator.setDuration(300);
            animator.start();
        }
    }

    public void addOnZoomListener(OnZoomListener onZoomListener) {
        // Null and already registered listeners are ignored.
        if (onZoomListener != null) {
            if (!mOnZoomListeners.contains(onZoomListener)) {
                mOnZoomListeners.add(onZoomListener);
            }
        }
    }

    @Override
    public void onHightChange(int hight,int oldHight, int originalHight, boolean fromUser) {
        if (mIChangeUI != null){
            if (zoomImageView == null){
                zoomImageView = mIChangeUI.getZoomImageView();
            }
            if (refreshImageView == null){
                refreshImageView = mIChangeUI.getRefreshImageView();
            }
            if (zoomImageView != null) {
                if (zoomVl == null){
                    zoomVl = zoomImageView.getLayoutParams();
                }
                // The zoom image takes the head height and a uniform scale of height over original
                // height, e.g. 360 / 300 = 1.2.
                zoomVl.height = hight;
                zoomImageView.setLayoutParams(zoomVl);

                float scale = (float) hight / (float) mOriginalHeadHight;
                zoomImageView.setScaleX(scale);
                zoomImageView.setScaleY(scale);
            }
            if (refreshImageView != null){
                if (refreshImageView.getVisibility() != VISIBLE){
                    refreshImageView.setVisibility(VISIBLE);
                }
                // While pulling, the rotation equals the extra height in degrees, so 60 px gives
                // 60. During the snap-back it resets only at the original height, and the image is
                // hidden unless refreshing.
                if (fromUser){
                    float degreee = (float) hight- originalHight;
                    refreshImageView.setRotation(degreee);
                }else if(hight == mOriginalHeadHight){
                    refreshImageView.setRotation(0);
                }
                if (!fromUser && !isRefreshing){
                    refreshImageView.setVisibility(INVISIBLE);
                }
            }
        }
    }

    /**
     * Image views are fetched from it lazily on first need, in onHightChange or setRefresh;
     * returns this for chaining.
     */
    public StickyLayoutViewPager setIChangeUI(IChangeUI changeUI) {
        mIChangeUI = changeUI;
        return this;
    }


    public StickyLayoutViewPager setOnRefreshListener(OnRefreshListner onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        L.e("StickyLayoutViewPager", "Y:"+event.getY() + "   getScrollY:" + getScrollY());
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                lastY = 0;
                L.e("StickyLayoutViewPager", "ACTION_UP");
                resetHeadView();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentY = (int) event.getY();
                if (lastY == 0){
                    lastY = currentY;
                }else{
                    // Drags that reach this view directly: dy is previous minus current y,
                    // positive when the finger moves up, and goes through onNestedPreScroll with
                    // this view as target.
                    int dy = lastY - currentY;
                    L.e("StickyLayoutViewPager", "dy:"+dy);
                    int[] consumed = new int[2];
                    onNestedPreScroll(this, 0, dy,consumed);
                    lastY = currentY;
                }
                break;
            default:
                break;
        }
        if (!super.onTouchEvent(event)){

        }
        // Always claims the event so the rest of the gesture keeps arriving here.
        return true;
    }
    private boolean interreceptDown = false;
    private float downRawY = 0;
    private float downRawX = 0;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                // Decided once per gesture, at the down event.
                interreceptDown = needInterrceptTouch(downRawY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!interreceptDown){
                    return super.onInterceptTouchEvent(ev);
                }
                float rawX = ev.getRawX();
                float rawY = ev.getRawY();
                float disX = rawX - downRawX;
                float dixY = rawY - downRawY;
                // Intercepts only when vertical movement dominates and exceeds touch slop: dx 5
                // and dy 20 with slop 16 intercepts.
                if (Math.abs(dixY) > Math.abs(disX)
                        && Math.abs(dixY) > mTouchSlop){
                    return true;
                }else {
                    return super.onInterceptTouchEvent(ev);
                }
                default:
                    return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean needInterrceptTouch(float downRawY) {
        // True when the raw down y is at or above the sticky bar's bottom minus the scroll offset,
        // and the head has not scrolled past its original height.
        int realBottom = stickView.getBottom() - getScrollY();
        return downRawY <= realBottom && getScrollY() < mOriginalHeadHight;
    }

    /**
     * Inclusive bounds test against the view's on-screen position and measured size; false for
     * null.
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        boolean isInView = false;
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            if (y >= top && y <= bottom && x >= left
                    && x <= right) {
                isInView = true;
            }
        }
        return isInView;
    }

    /**
     * Receives the pager's current item when a pull passes the refresh threshold.
     */
    public interface OnRefreshListner {
        void onRefresh(int item);
    }

    /**
     * Supplies the image views for zoom and refresh feedback; a null return skips that part.
     */
    public interface IChangeUI{
        ImageView getZoomImageView();
        ImageView getRefreshImageView();

    }

}
