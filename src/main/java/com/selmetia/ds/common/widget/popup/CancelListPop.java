/*
 * Bottom popup that lists strings in a RecyclerView, with a fixed closing row appended by each
 * setter. The setters wrap every entry as IStringData, append that row and hand the list to the
 * inner StringModel, which lays out the rows, spaces them and routes taps: the last row dismisses
 * the popup, any other row goes to the OnItemClickListener with its position. Showing dims the
 * activity window to 0.6 alpha and dismissing restores it.
 */
package com.selmetia.ds.common.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

public class CancelListPop extends CstPup {
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Created in the constructor and given to the adapter; addCancel replaces its list, so the
     * adapter and the setters share this one model.
     */
    StringModel mStringModel;

    public interface OnItemClickListener {
        void onItemClick(CancelListPop pop, int pisiton);
    }

    public CancelListPop(Context context) {
        // The content view is a bare RecyclerView; its context must be an Activity, because the
        // base constructor casts it.
        super(new RecyclerView(context));
        mRecyclerView = (RecyclerView) getContentView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(new CommonRecyclerViewAdapter(context, mStringModel = new StringModel()));
        // Replaces the transparent background set by CstPup with a gray one.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D3D3D3")));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    class StringModel<T extends IStringData> extends BaseCommonViewModel<T> {
        @Override
        public int getVariable(T t, int postion) {
            return 93;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.model_string;
        }

        @Override
        public int getDefaultCount() {
            return 1;
        }


        @Override
        protected RecyclerView.ItemDecoration getItemDecoration() {
            return new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                    super.getItemOffsets(outRect, itemPosition, parent);
                    // The row just before the last gets a larger bottom gap (9 vs 3) to set the
                    // closing row apart; e.g. with start 0 and an item count of 4 (three strings
                    // plus the closing row), row 0 + 4 - 2 = 2 gets 9.
                    if (itemPosition == getStartPosition() + getItemCount() - 2) {
                        outRect.bottom = 9;
                    } else {
                        outRect.bottom = 3;
                    }

                }
            };
        }

        @Override
        public void onClick(int position, T t) {
            // The closing row is the last item, so a tap on it only dismisses; other positions go
            // to the listener unchanged, and are dropped when no listener is set.
            if (position == getItemCount() - 1) {
                dismiss();
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(CancelListPop.this, position);
                }
            }
        }
    }

    /**
     * Row appended by addCancel; its fixed text labels the closing row.
     */
    private static class CancelData implements IStringData {

        @Override
        public String getData() {
            return "取消";
        }
    }

    public CancelListPop setStringList(List<String> stringList) {
        if (stringList != null) {
            // Each string becomes its own IStringData that returns it; a null list leaves the
            // current rows unchanged.
            List<IStringData> mStringDatas = new ArrayList<>();
            for (String s : stringList) {
                mStringDatas.add(new IStringData() {
                    @Override
                    public String getData() {
                        return s;
                    }
                });
            }

            addCancel(mStringDatas);
        }
        return this;
    }


    /**
     * Same wrapping as the list overload, for an array.
     */
    public CancelListPop setStringList(String[] stringList) {
        if (stringList != null) {
            List<IStringData> mStringDatas = new ArrayList<>();
            for (String s : stringList) {
                mStringDatas.add(new IStringData() {
                    @Override
                    public String getData() {
                        return s;
                    }
                });
            }

            addCancel(mStringDatas);
        }
        return this;
    }

    /**
     * Takes items as they are, so callers may pass their own IStringData types; the closing row is
     * added to the caller's list itself, so passing the same list twice yields two of them.
     */
    public CancelListPop setList(List<? super IStringData> datas) {
        if (datas != null) {

            addCancel(datas);
        }
        return this;
    }


    /**
     * Must run last in each setter: the closing row has to be the final element for the click and
     * spacing rules to hold.
     */
    private void addCancel(List<? super IStringData> list) {
        list.add(new CancelData());
        mStringModel.setList(list);
    }

    public CancelListPop setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }


    @Override
    public void showFromBottom() {
        // Dims the window before the popup appears; the dismiss listener set in the constructor
        // brings it back to 1.
        backgroundAlpha(0.6f);
        super.showFromBottom();
    }

    public interface IStringData {
        String getData();
    }
}
