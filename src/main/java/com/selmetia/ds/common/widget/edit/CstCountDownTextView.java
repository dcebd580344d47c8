/*
 * Runs the countdown on a Handler of the thread that built the view. onStartCountDown posts tick;
 * each tick lowers currentTime and either reports it and posts itself again, or ends through
 * onStopCountDown. At most one tick is queued, because start, stop and detach all remove it first.
 * Without a listener, the view writes the seconds itself through updateNum.
 */
package com.selmetia.ds.common.widget.edit;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selmetia.ds.R;

/**
 * The "get code" button: onStartCountDown disables it and counts down from 60 s, telling the
 * listener the seconds left once a second (the screens show them with updateNum); at 0, or on
 * onStopCountDown, it shows its first text again and can be clicked.
 */
public class CstCountDownTextView extends TextView {
    private static final int TOTAL_TIME = 60;

    public interface OnCountDownListener {
        void onCountDowning(int currentTime);
    }

    private final Handler handler = new Handler();
    private OnCountDownListener onCountDownListener;
    private int currentTime;
    private CharSequence normalText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace: start shows 60, the ticks show 59 down to 1, and the tick that reaches 0
            // restores the idle text instead of showing 0.
            currentTime--;
            if (currentTime > 0) {
                notifyCountDowning();
                handler.postDelayed(this, 1000);
            } else {
                onStopCountDown();
            }
        }
    };

    public CstCountDownTextView(Context context) {
        super(context);
        init();
    }

    public CstCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CstCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Text given in the layout becomes the idle text; if there is none, the get-code string is
        // used.
        normalText = TextUtils.isEmpty(getText()) ? getContext().getString(R.string.get_identify_code) : getText();
        setText(normalText);
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    public void onStartCountDown() {
        // Removing first means a restart cannot leave two ticks queued, which would count two
        // seconds each second.
        handler.removeCallbacks(tick);
        currentTime = TOTAL_TIME;
        setEnabled(false);
        // The first value, 60, is shown at once; the first tick comes one second later.
        notifyCountDowning();
        handler.postDelayed(tick, 1000);
    }

    public void onStopCountDown() {
        handler.removeCallbacks(tick);
        currentTime = 0;
        setEnabled(true);
        setText(normalText);
    }

    /**
     * Shows the seconds left, e.g. "60s后重新获取".
     */
    public void updateNum(int num) {
        setText(getContext().getString(R.string.count_down_resend, num));
    }

    private void notifyCountDowning() {
        if (onCountDownListener != null) {
            onCountDownListener.onCountDowning(currentTime);
        } else {
            updateNum(currentTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending tick is dropped so it cannot run after the view leaves the window. The
        // button stays disabled until onStopCountDown or a new start.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
