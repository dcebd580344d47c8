/*
 * Keeps a list of items in step with the child views of a FlowLayout. Each item gets a view from
 * onCreatView, which is stored in a SparseArray by position and bound through initItem. After
 * setFlowLayout receives the layout, a view is created for each current item. Later list edits add
 * or remove views only at the end of the layout and then rebind the remaining views. lastItemCount
 * records how many views exist, so each edit knows which indices to create or drop.
 */
package tech.dalbero.sh.widget.flow;

import android.content.Context;
import android.support.annotation.IntRange;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFlowAdapter<T,K extends View> implements IFlow<T,K> {
    private List<T> list = new ArrayList<>();

    private Context context;

    private FlowLayout flowLayout;

    /**
     * Number of item views the adapter believes exist. setList and addList compare it with the new
     * list size to decide which view indices to add or remove.
     */
    private int lastItemCount;

    /**
     * Maps a position to its view. It stays null until setFlowLayout runs, so list edits made
     * before then fail when they reach the views map or the layout.
     */
    private SparseArray<K> views;

    /**
     * The given list is stored as is, not copied. A null list is replaced by an empty list.
     */
    public BaseFlowAdapter(List<T> list) {
        this.list = list != null ? list : new ArrayList<T>();
        lastItemCount = getItemCount();

    }

    /**
     * The order matters: context and the views map must exist before initWithContext and init run,
     * because subclasses may call getContext and addView fills the map.
     */
    void setFlowLayout(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
        if(flowLayout==null){
            throw new  RuntimeException("Flowlayout is null !");
        }
        context = flowLayout.getContext();
        views = new SparseArray<>();
        initWithContext();
        init();
    }

    /**
     * Hook called once per setFlowLayout, after the context is available and before any view is
     * created.
     */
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

    /**
     * Click listeners capture only the position and call getItem at click time. After a rebind, a
     * click therefore reports the item now at that slot, or null if the position is past the list
     * end.
     */
    @Override
    public final void addView(final int position, final K child) {
        flowLayout.addView(child);
        views.put(position,child);
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseFlowAdapter.this.onClick(child, position,getItem(position));
            }
        });
        child.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return BaseFlowAdapter.this.onLongClick(child,position,getItem(position));
            }
        });
        initItem(child, position, getItem(position));
        flowLayout.requestLayout();

    }

    /**
     * A null child is ignored and lastItemCount is left unchanged. Otherwise lastItemCount is
     * reset to the current list size rather than being decremented.
     */
    @Override
    public void removeView(int position, K child) {
        if (child != null) {
            flowLayout.removeView(child);
            views.remove(position);
            lastItemCount = getItemCount();
            flowLayout.requestLayout();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Returning false reports the long press as not handled.
     */
    @Override
    public boolean onLongClick(K view, int position, T item) {
        return false;
    }


    /**
     * Positions outside 0 to size-1 give null instead of throwing.
     */
    @Override
    public T getItem(int position) {
        return position > -1 && position < getItemCount() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public BaseFlowAdapter<T, K> setList(List<T> list) {
        // Because the constructor keeps the caller's list, clear empties that same list object.
        // Passing the list already held skips both the clear and the copy.
        if (this.list != list) {
            this.list.clear();
            if(list != null) {
                this.list.addAll(list);
            }
        }
        int size = getItemCount();
        // Shrinking removes the views at the highest indices size to (lastItemCount - 1).
        // Example: going from 5 to 3 items removes views 4 and 3 and leaves views 0 to 2.
        if (lastItemCount >= size) {
            //remove view
            for (int index = lastItemCount - 1; index >= size; index--) {
                removeView(index,views.get(index));
            }
            // The range form includes its end index, so positions 0 to size-1 are rebound here.
            initItem(0, getItemCount() - 1);
        } else if (lastItemCount < size) {
            // Only the new tail is created. Example: going from 2 to 5 items adds views 2, 3 and
            // 4, which addView binds at once.
            for (int index = lastItemCount; index < size; index++) {
                addView(index, onCreatView(index, getItem(index)));
            }
            // The range includes its end, so old positions 0 to lastItemCount-1 are rebound.
            initItem(0, lastItemCount - 1);
        }
        lastItemCount = getItemCount();
        return this;
    }

    @Override
    public BaseFlowAdapter<T, K> addList(List<T> list) {

        // New views start at lastItemCount. lastItemCount does not change inside the loop, because
        // addView leaves it alone. Example: 3 items plus a list of 2 creates views 3 and 4.
        if(list != null) {
            this.list.addAll(list);
            int size = list.size();
            for (int index = lastItemCount; index < lastItemCount + size; index++) {
                addView(index, onCreatView(index, getItem(index)));
            }
            lastItemCount = getItemCount();
        }
        return this;
    }

    @Override
    public BaseFlowAdapter<T, K> add(T t) {
        if(t!=null) {
            List<T> list = new ArrayList<>();
            list.add(t);
            addList(list);
        }
        return this;
    }


    @Override
    public BaseFlowAdapter<T, K> set(int position, T t) {
        int size = getItemCount();
        if (position > -1 && size > position) {
            // Only this one view is rebound, and the view count stays the same.
            list.set(position, t);
            initItem(views.get(position), position, getItem(position));
        }
        return this;
    }

    @Override
    public BaseFlowAdapter<T, K> remove(T t) {
        if(t!=null){
            // indexOf matches by equals, so only the first equal item is removed.
            int index = list.indexOf(t);
            if(index>-1){
                remove(index);
            }
        }
        return this;
    }

    @Override
    public BaseFlowAdapter<T, K> remove(int position) {
        if(position>-1 && position<getItemCount()){
            // The item is removed from the list, but the last view is dropped instead of the view
            // at that position. Example: with 4 items, removing position 1 drops view 3, and the
            // rebind puts items 0 to 2 into views 0 to 2.
            list.remove(position);
            int last = getItemCount();
            removeView(last,views.get(last));
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * The views, the backing list and the views map are all cleared, and the method returns this.
     */
    @Override
    public BaseFlowAdapter<T, K> cleanList() {
        flowLayout.removeAllViews();
        list.clear();
        views.clear();
        lastItemCount = 0;
        return this;
    }

    @Override
    public final void initItem(@IntRange(from = 0) int startPosition, @IntRange(from = 0) int endPosition) {
        int size = getItemCount();
        // This needs start <= end < size, and it binds from start up to and including end.
        // Example: (0, 3) with 5 items binds positions 0, 1, 2 and 3.
        if (startPosition > -1 && endPosition > -1 && startPosition <= endPosition && endPosition < size) {
            for (int index = startPosition; index <= endPosition; index++) {
                initItem(views.get(index), index, getItem(index));
            }
        }
    }

    /**
     * Rebinds every position from 0 to size-1 with its current item, using the stored views.
     */
    @Override
    public void notifyDataSetChanged() {
        int size= getItemCount();
        for (int i = 0;i<size;i++){
            initItem(views.get(i),i,getItem(i));
        }
    }

    @Override
    public void notifyDataSetChanged(int position) {
        if(position>-1 && position<getItemCount()){
            initItem(views.get(position),position,getItem(position));
        }
    }

}
