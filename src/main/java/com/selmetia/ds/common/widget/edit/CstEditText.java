/*
 * Builds a horizontal LinearLayout holding one EditText styled in code: no background or padding,
 * single line, 15sp, grey text and hint. Three attributes are read from the AttributeSet and
 * passed to the inner field. setText and getText go straight to that field, since the outer view
 * has no text of its own.
 */
package com.selmetia.ds.common.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A one-line input read as a String (getText() gives the trimmed text). android:hint,
 * android:inputType and android:maxLength of the layout go to the inner EditText.
 */
public class CstEditText extends LinearLayout {
    private EditText editText;

    public CstEditText(Context context) {
        super(context);
        init(null);
    }

    public CstEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CstEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(getContext());
        // Removing the background and padding drops the EditText's own underline and insets.
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        editText.setSingleLine();
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setHintTextColor(Color.parseColor("#999999"));
        if (attrs != null) {
            // one attribute per call: obtainStyledAttributes wants the ids of a set sorted
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            // getText(0) gives null when the layout has no hint, which leaves the field without
            // one.
            editText.setHint(a.getText(0));
            a.recycle();
            a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.inputType});
            if (a.hasValue(0)) {
                // This is set only when the attribute is present, so otherwise the EditText keeps
                // its default input type.
                editText.setInputType(a.getInt(0, 0));
            }
            a.recycle();
            a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
            if (a.hasValue(0)) {
                // setFilters replaces any filters the field already has; for example, maxLength 11
                // stops input at 11 characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(0, 0))});
            }
            a.recycle();
        }
        // Width 0 with weight 1 makes the field take the width that other children leave free.
        addView(editText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Moves the cursor to the end of the new text rather than leaving it at the start.
        editText.setSelection(editText.length());
    }
}
