/*
 * Renders the count cell at the start of a feed card's product list. Its single Integer item is
 * the product count, shown as text in mixed sizes. A tap on the cell and a tap on its flag view
 * are both passed to an OnClickListener set by Child1FeedViewModel.
 */
package com.selmetia.ds.selection.main.child1;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.databinding.ScrollViewmodel1Binding;

import tech.dalbero.sh.utils.DisplayUtils;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class ScrollViewModel1 extends BaseCommonViewModel<Integer> {

    /**
     * Callbacks for the two tap targets: onClickItem for the whole cell, onCliclFlag for the flag
     * view.
     */
    interface OnClickListener {
        void onClickItem();
        void onCliclFlag();
    }

    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Seeds the model with the count as its item; Child1FeedViewModel replaces it with
     * addItemWithClean on each bind.
     */
    public ScrollViewModel1(int size) {
        addItem(size);
    }

    @Override
    public int getVariable(Integer integer, int position) {
        return -1;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.scroll_viewmodel1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull Integer data, int position) {
        super.initView(binding, data, position);
        int count = data;
        String str = String.format(Itn.getStringById(R.string.contain), count);
        // The spans assume the formatted text holds one leading character followed by the number;
        // the digits get 14sp and the rest 8sp. Example: a count of 12 gives spans [0,1) at 8sp,
        // [1,3) at 14sp and [3,end) at 8sp.
        int spStart = 1;
        int spEnd = spStart+String.valueOf(count).length();
        int spEnd2 = str.length();

        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(8)),
                0, spStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(14)),
                spStart, spEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(8)),
                spEnd, spEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ScrollViewmodel1Binding mDatabinding = (ScrollViewmodel1Binding) binding;

        NoNullUtils.setText(mDatabinding.num, spannableString);

        // Set on every bind; with no listener set, a tap on the flag does nothing.
        NoNullUtils.setOnClickListener(mDatabinding.flag, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCliclFlag();
                }
            }
        });


    }

    @Override
    public void onClick(int position, Integer entity) {
        super.onClick(position, entity);
        // A cell tap goes to onClickItem only after the base click handling has run.
        if (onClickListener != null) {
            onClickListener.onClickItem();
        }
    }
}
