package tech.dalbero.sh.widget.flow;

import android.content.Context;
import android.support.annotation.IntRange;
import android.view.View;

import java.util.List;

/**
 * The contract shared by the flow adapter: views are created with onCreatView, bound with
 * initItem, and click callbacks receive the position the view was added at.
 */
interface IFlow<T,K extends View> {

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
     * Replaces the contents of the adapter's own list, then adds or removes views so the view
     * count matches the new size.
     */
    BaseFlowAdapter<T,K> setList(List<T> list);

    BaseFlowAdapter<T,K> addList(List<T> list);

    BaseFlowAdapter<T,K> add(T t);

    BaseFlowAdapter<T,K> set(int position,T t);

    BaseFlowAdapter<T,K> remove(T t);

    BaseFlowAdapter<T,K> remove(int position);

    /**
     * Clears the views only and, in the base implementation, returns null.
     */
    BaseFlowAdapter<T,K> cleanList();

    /**
     * bind your view here, such as setText
     * @param view
     * @param position position
     * @param item  item context
     */
    void initItem(final K view, final int position, final T item);

    /**
     * The end position is exclusive, and the call does nothing unless start < end <
     * getItemCount().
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
