/*
 * Joins six inflated DeleteEditText fields into one code entry. Text in a field moves focus to the
 * next one, and a backspace in an empty field clears and focuses the previous one. The container
 * takes every touch and focuses the first empty field, or the last field, and shows the keyboard
 * there. Changes in the sixth field notify an optional listener with the assembled code or null.
 */
package com.selmetia.ds.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.InputUtils;
import com.selmetia.ds.common.widget.edit.DeleteEditText;

/**
 * 六个输入框 验证码
 */

public class SixInput extends LinearLayout {

    private DeleteEditText et1;
    private DeleteEditText et2;
    private DeleteEditText et3;
    private DeleteEditText et4;
    private DeleteEditText et5;
    private DeleteEditText et6;
    private DeleteEditText[] mDeleteEditTexts;
    /**
     * Package-private and may be null, in which case code changes go unreported.
     */
    OnGetCodeLisentner mOnGetCodeLisentner;

    public SixInput(Context context) {
        super(context);
        init(context);
    }

    public SixInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SixInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_six_input, this);
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);
        et4 = findViewById(R.id.et4);
        et5 = findViewById(R.id.et5);
        et6 = findViewById(R.id.et6);
        mDeleteEditTexts = new DeleteEditText[]{
                et1, et2, et3, et4, et5, et6
        };
        // Wires each field to its neighbours: the first field has no previous field and the sixth
        // has no next one.
        for (int positon = 0; positon <= 5; positon++) {
            DeleteEditText et = mDeleteEditTexts[positon];
            DeleteEditText preEt = null;
            if (positon > 0)
                preEt = mDeleteEditTexts[positon - 1];
            final DeleteEditText next;
            if (positon < 5) {
                next = mDeleteEditTexts[positon + 1];
            } else
                next = null;
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any non-empty text moves focus forward, so typing into the sixth field keeps
                    // focus there.
                    if (editable.length() > 0 && next != null)
                        next.requestFocus();
                }
            });
            DeleteEditText finalPreEt = preEt;
            et.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    Log.d("devuser", "onKey:" + keyCode);
                    //监视删除事件
                    if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && et.getText().length() == 0 && finalPreEt != null) {
                        finalPreEt.setText("");
                        finalPreEt.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
        }
        et6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty sixth field (null) or a length of exactly 1 (getCode()) is
                // reported; longer text in the sixth field sends nothing.
                if (mOnGetCodeLisentner != null)
                    if (editable.length() == 0)
                        mOnGetCodeLisentner.onGetCode(null);
                    else if (editable.length() == 1)
                        mOnGetCodeLisentner.onGetCode(getCode());

            }
        });
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken from the child fields, so a tap cannot place the cursor in an
        // arbitrary box.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Focus is chosen on ACTION_DOWN only. Returning true keeps the rest of the gesture coming
        // to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                findFouceDeleteEditText();
                break;
        }
        return true;
    }

    private void findFouceDeleteEditText() {
        for (DeleteEditText et : mDeleteEditTexts) {
            // Picks the first empty field; when all six hold text, the check on the last element
            // stops at the sixth field.
            if (et.getText().length() == 0 || et == mDeleteEditTexts[mDeleteEditTexts.length - 1]) {
                et.requestFocus();
                openInput(et);
                break;
            }
        }
    }


    private void openInput(DeleteEditText et) {
        InputUtils.showKeyBoard(et);
    }

    public String getCode() {
        // Returns null until the sixth field has text; otherwise it joins all six fields in order.
        // For example, 1,2,3,4,5,6 gives "123456", and any empty earlier field just shortens the
        // result.
        if (et6.getText().length() == 0)
            return null;
        StringBuilder code = new StringBuilder();
        for (DeleteEditText et : mDeleteEditTexts) {
            code.append(et.getText().toString());
        }
        return code.toString();
    }

    public interface OnGetCodeLisentner {
        void onGetCode(String code);
    }

    public SixInput setOnGetCodeLisentner(OnGetCodeLisentner onGetCodeLisentner) {
        this.mOnGetCodeLisentner = onGetCodeLisentner;
        // Returns this so the setter can be chained after construction.
        return this;
    }
}
