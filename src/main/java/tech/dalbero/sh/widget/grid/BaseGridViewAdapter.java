/*
 * Keeps a list of items in step with child views of a CstGridView. Each item gets a view from
 * onCreatView, which is stored in a SparseArray by position and bound through initItem.
 * setGridView must run first: it takes the context, creates the views map and builds a view for
 * each current item. Later edits add or remove views only at the end of the grid and then rebind
 * the rest. lastItemCount records how many views exist between edits.
 */
package tech.dalbero.sh.widget.grid;

import android.content.Context;
import android.support.annotation.IntRange;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridViewAdapter<T, K extends View> implements IGrid<T, K> {
    private List<T> list = new ArrayList<>();
    private Context context;
    private CstGridView gridView;
    private int lastItemCount;
    /**
     * Position-to-view map. It is created in setGridView, so edits that touch views must come
     * after the adapter is attached.
     */
    private SparseArray<K> views;


    public BaseGridViewAdapter(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        lastItemCount = getItemCount();
    }

    /**
     * context and views are set before initWithContext and init run, so subclass hooks can use
     * getContext and addView can fill the map.
     */
    void setGridView(CstGridView gridView) {
        this.gridView = gridView;
        if(gridView==null){
            throw new RuntimeException("CstGridView is null !");
        }
        context = gridView.getContext();
        views = new SparseArray<>();
        initWithContext();
        init();
    }

    @Override
    public void initWithContext() {

    }

    private void init() {

        int size = getItemCount();
        if (size == 0) return;
        for (int index = 0; index < size; index++) {
            addView(index, onCreatView(index, getItem(index)));
        }
    }

    @Override
    public final void addView(final int position, final K child) {
        // Each child is added with full width and wrap-content height in margin params.
        // CstGridView's onMeasure then replaces that width with an exact column width.
        gridView.addView(child,new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        views.put(position,child);
        // When inVokeClickListener returns false, no click or long-click listener is set. The
        // onClick and onLongClick callbacks are then never invoked by this adapter.
        if(inVokeClickListener()) {
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseGridViewAdapter.this.onClick(child, position, getItem(position));
                }
            });
            child.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return BaseGridViewAdapter.this.onLongClick(child, position, getItem(position));
                }
            });
        }
        initItem(child, position, getItem(position));
        gridView.requestLayout();
    }

    /**
     * whether invoke the view listener?
     * @return true is yes , false is not
     */
    protected boolean inVokeClickListener(){
        return true;
    }
    @Override
    public void removeView(int position, K child) {
        // A null child leaves the grid and lastItemCount untouched. Otherwise lastItemCount
        // becomes the current list size.
        if (child != null) {
            gridView.removeView(child);
            views.remove(position);
            lastItemCount = getItemCount();
            gridView.requestLayout();
        }
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean onLongClick(K view, int position, T item) {
        return false;
    }


    @Override
    public T getItem(int position) {
        // Positions outside 0 to size-1 give null instead of throwing.
        return position > -1 && position < getItemCount() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public BaseGridViewAdapter<T, K> setList(List<T> list) {
        // The input is copied before this.list is cleared. A caller can therefore pass the same
        // list object the adapter holds without losing its contents.
        List<T> data = list == null ? null : new ArrayList<T>(list);
        this.list.clear();
        if (data != null) {
            this.list.addAll(data);
        }
        int size = getItemCount();
        // Shrinking removes views from the end. Going from 4 to 1 items removes views 3, 2 and 1.
        if (lastItemCount >= size) {
            //remove view
            for (int index = lastItemCount - 1; index >= size; index--) {
                removeView(index, views.get(index));
            }
            // Every remaining position is bound again.
            notifyDataSetChanged();
        } else if (lastItemCount < size) {
            for (int index = lastItemCount; index < size; index++) {
                addView(index, onCreatView(index, getItem(index)));
            }
            // The grid's range form stops before its end index. Example: going from 2 to 5 items
            // adds views 2, 3 and 4, then binds old positions 0 and 1.
            initItem(0, lastItemCount);
        }
        lastItemCount = getItemCount();
        return this;
    }

    @Override
    public BaseGridViewAdapter<T, K> addList(List<T> list) {

        if (list != null) {
            this.list.addAll(list);
            int size = list.size();
            // lastItemCount stays fixed during the loop, so a list of 2 added to 3 items creates
            // views 3 and 4.
            for (int index = lastItemCount; index < lastItemCount + size; index++) {
                addView(index, onCreatView(index, getItem(index)));
            }
            lastItemCount = getItemCount();
        }
        return this;
    }

    @Override
    public BaseGridViewAdapter<T, K> add(T t) {
        if (t != null) {
            List<T> list = new ArrayList<>();
            list.add(t);
            addList(list);
        }
        return this;
    }


    @Override
    public BaseGridViewAdapter<T, K> set(int position, T t) {
        int size = getItemCount();
        if (position > -1 && size > position) {
            list.set(position, t);
            // Replaces one item and rebinds only its view. The view count does not change.
            initItem(views.get(position), position, getItem(position));
        }
        return this;
    }

    @Override
    public BaseGridViewAdapter<T, K> remove(T t) {
        if (t != null) {
            // Only the first item equal to t is removed.
            int index = list.indexOf(t);
            if (index > -1) {
                remove(index);
            }
        }
        return this;
    }

    @Override
    public BaseGridViewAdapter<T, K> remove(int position) {
        if (position > -1 && position < getItemCount()) {
            list.remove(position);
            // The view at the old last index is dropped, not the one at position. Example: 4
            // items, remove position 0: view 3 goes, and views 0 to 2 are rebound to the shifted
            // items.
            int last = getItemCount();
            removeView(last, views.get(last));
            notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public BaseGridViewAdapter<T, K> cleanList() {
        gridView.removeAllViews();
        views.clear();
        list.clear();
        lastItemCount = 0;
        // The list data and the views map are cleared and this adapter is returned.
        return this;
    }

    @Override
    public final void initItem(@IntRange(from = 0) int startPosition, @IntRange(from = 0) int endPosition) {
        int size = getItemCount();
        // The end index is excluded, and equal start and end bind nothing. Example: (1, 4) with 5
        // items binds 1, 2 and 3.
        if (startPosition > -1 && endPosition > -1 && startPosition < endPosition && endPosition < size) {
            for (int index = startPosition; index < endPosition; index++) {
                initItem(views.get(index), index, getItem(index));
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            initItem(views.get(i), i, getItem(i));
        }
    }

    @Override
    public void notifyDataSetChanged(int position) {
        if (position > -1 && position < getItemCount()) {
            initItem(views.get(position), position, getItem(position));
        }
    }
}
