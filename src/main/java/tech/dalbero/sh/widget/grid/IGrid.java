package tech.dalbero.sh.widget.grid;

import android.content.Context;
import android.support.annotation.IntRange;
import android.view.View;

import java.util.List;

/**
 * The contract for the grid adapter, matching the flow contract but returning BaseGridViewAdapter
 * for chaining.
 */
interface IGrid<T,K extends View> {

    /**
     * initialize in this method
     */
    void initWithContext();

    /**
     * called when you need to add the view
     * @param position position
     * @param item item which you should add
     */
    K onCreatView(final int position, final T item);

    /**
     * adds the child view at the given position and binds it
     * @param position position
     * @param child the child which you add
     */
    void addView(final int position, final K child);

    /**
     * remove the view
     * @param position  position in list
     * @param child  view in list
     */
    void removeView(int position, K child);


    Context getContext();

    boolean onLongClick(final K view, final int position, final T item);

    T getItem(final int position);

    int getItemCount();

    /**
     * Syncs the view count with the new size: it removes views from the front when shrinking and
     * appends new views when growing.
     */
    BaseGridViewAdapter<T, K> setList(List<T> list);

    BaseGridViewAdapter<T, K> addList(List<T> list);

    BaseGridViewAdapter<T, K> add(T t);

    BaseGridViewAdapter<T, K> set(int position, T t);

    BaseGridViewAdapter<T, K> remove(T t);

    BaseGridViewAdapter<T, K> remove(int position);

    /**
     * The base implementation removes the views and returns null.
     */
    BaseGridViewAdapter<T, K> cleanList();

    /**
     * bind your view here, such as setText
     * @param view
     * @param position position
     * @param item  item context
     */
    void initItem(final K view, final int position, final T item);

    /**
     * The end index is exclusive. The call runs only when start < end < getItemCount().
     */
    void initItem(@IntRange(from = 0) int startPosition, @IntRange(from = 0) int endPosition);
    /**
     * callback when you click the view
     *
     * @param view     view
     * @param position the view position
     * @param item     item context
     */
    void onClick(final K view, final int position, final T item);

    void notifyDataSetChanged();

    void notifyDataSetChanged(int position);
}
