/*
 * Wraps an inflated layout holding a display-only text view, an edit field and a cancel view, and
 * shows either the text view or the edit field depending on a search flag. Settings come from XML
 * attributes or setters. Each setter stores its value and pushes it to the edit field, and hint or
 * mode changes rerun initState to reapply visibility and hints. An internal TextWatcher forwards
 * every edit-field event to one optional outside watcher and shows the cancel view while text is
 * present; clicking cancel clears the text.
 */
package com.selmetia.ds.common.widget.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

import tech.dalbero.sh.utils.NoNullUtils;

/**
 * 描述: 自定义搜索控件，TextView edittext，带自定义事件(确定按钮)
 */

public class CstSearchLayout extends RelativeLayout {
    /**
     * Chooses the mode: true shows the edit field, false the display view. The two-argument
     * constructor sets it before init, so the first initState already uses it.
     */
    private boolean isSearch;
    private String searchHint;
    private String displayHint;
    private int inputType = 15;
    private int imeOptions;
    private int maxLines = 1;
    private TextView displayTv;
    private EditText searchEt;
    private View cancel;
    /**
     * The single outside watcher that mTextWatcher forwards to; while null, text events only drive
     * the cancel view.
     */
    private TextWatcher textWatcher;

    public CstSearchLayout(Context context,boolean isSearch) {
        super(context);
        this.isSearch = isSearch;
        init(context,null);
    }

    public CstSearchLayout(Context context) {
        super(context);
        init(context,null);
    }

    public CstSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CstSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CstSearchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null){
            // Attributes are read by position in the styleable array: 0 search flag, 1 search
            // hint, 2 display hint, 3 max lines, 4 IME options, 5 input type.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CstSearchLayout);
            isSearch = typedArray.getBoolean(0, false);
            searchHint = typedArray.getString(1);
            displayHint = typedArray.getString(2);
            // Without attrs inputType keeps its field default, which matches the XML default of
            // 15.
            inputType = typedArray.getInteger(5, 15);
            // Falls back to IME_ACTION_NEXT when the attribute is absent; without attrs the field
            // stays 0 instead.
            imeOptions = typedArray.getInteger(4, EditorInfo.IME_ACTION_NEXT);
            maxLines = typedArray.getInteger(3, 1);
            typedArray.recycle();
        }
        // Inflates into this view itself, so the ids below are found among the inflated children;
        // every later step depends on these references.
        LayoutInflater.from(context).inflate(R.layout.cst_search_layout, this);
        displayTv = (TextView) findViewById(R.id.search_tv);
        searchEt = (EditText) findViewById(R.id.search_et);
        cancel = findViewById(R.id.search_cancel);
        // mTextWatcher is a field initialiser, so it is already assigned when a constructor calls
        // init.
        NoNullUtils.addTextChangedListener(searchEt,mTextWatcher);
        NoNullUtils.setOnClickListener(cancel, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged with an empty value, which hides
                // cancel again through the watcher.
                if (searchEt != null) {
                    searchEt.setText("");
                    cancel.setVisibility(GONE);
                }
            }
        });
        setInputType(inputType);
        setImeOptions(imeOptions);
        setMaxLines(maxLines);
        initState();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        if (searchEt != null) {
            searchEt.setOnEditorActionListener(l);
        }
    }

    public void setInputType(int inputType){
        this.inputType = inputType;
        if (searchEt != null){
            searchEt.setInputType(inputType);
        }
    }
    public void setImeOptions(int imeOptions){
        this.imeOptions = imeOptions;
        if (searchEt != null){
            searchEt.setImeOptions(imeOptions);
        }
    }
    public void setMaxLines(int maxLines){
        this.maxLines = maxLines;
        if (searchEt != null){
            searchEt.setMaxLines(maxLines);
        }
    }

    public boolean isSearch() {
        return isSearch;
    }

    /**
     * Rebuilds visibility and hints for the new mode; entering search mode also makes the edit
     * field focusable and requests focus.
     */
    public void setSearch(boolean search) {
        isSearch = search;
        initState();
        if (search && searchEt != null){
            searchEt.setFocusable(true);
            searchEt.setFocusableInTouchMode(true);
            searchEt.requestFocus();
        }
    }

    public String getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
        initState();
    }

    public String getDisplayHint() {
        return displayHint;
    }

    public void setDisplayHint(String displayHint) {
        this.displayHint = displayHint;
        initState();
    }

    /**
     * A null string becomes empty text; nothing happens if the edit field was not found.
     */
    public void setText(String s){
        if (searchEt != null){
            s = s == null ? "" : s;
            searchEt.setText(s);
        }
    }

    public String getText(){
        return NoNullUtils.getText(searchEt);
    }

    /**
     * Hides cancel first, then shows exactly one of the edit field and the display view, and
     * reapplies both hints, so it can follow any state change.
     */
    private void initState() {
        cancel.setVisibility(GONE);
        if (isSearch) {
            NoNullUtils.setVisible(searchEt,true);
            NoNullUtils.setVisible(displayTv,false);
        } else {
            NoNullUtils.setVisible(searchEt,false);
            NoNullUtils.setVisible(displayTv,true);
        }
        NoNullUtils.setHintText(searchEt,searchHint);
        NoNullUtils.setText(displayTv,displayHint);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (textWatcher != null){
                textWatcher.beforeTextChanged(s,start,count,after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (textWatcher != null){
                textWatcher.onTextChanged(s,start,before,count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (textWatcher != null){
                textWatcher.afterTextChanged(s);
            }
            // Cancel is shown only while the field holds at least one character; the outside
            // watcher has already been called.
            if (s != null && s.length() > 0){
                NoNullUtils.setVisible(cancel,true);
            }else{
                NoNullUtils.setVisible(cancel,false);
            }
        }
    };

    /**
     * Replaces rather than adds: a second call drops the previously set watcher.
     */
    public void addTextChangedListener(TextWatcher textWatcher){
        this.textWatcher = textWatcher;
    }

    public EditText getSearchEt() {
        return  searchEt;
    }

    public String getInputContent() {
        return NoNullUtils.getText(searchEt);
    }
}
