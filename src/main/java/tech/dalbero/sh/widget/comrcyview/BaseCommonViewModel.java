package tech.dalbero.sh.widget.comrcyview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a CommonRecyclerViewAdapter: a list of items shown with one data-binding layout.
 * Each item is set as the variable getVariable(item, position) (-1 sets none), then initView runs
 * for it. Positions given to and taken from a view model are its own, starting at 0; add
 * getStartPosition() for the adapter position.
 */
public abstract class BaseCommonViewModel<T> {
    protected Context context;
    private List<T> list;
    private CommonRecyclerViewAdapter adapter;
    private OnNotifyDataSetChanged onNotifyDataSetChanged;

    public BaseCommonViewModel() {
        // getDefaultCount runs during construction, before a subclass's own fields are set, so an
        // override must not read them.
        list = new ArrayList<>(getDefaultCount());
    }

    public BaseCommonViewModel(List<T> list) {
        this();
        // The given list is copied; later changes to it do not show here.
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public abstract int getItemLayoutId();

    public abstract int getVariable(T t, int position);

    /**
     * The expected number of items, the list's first capacity.
     */
    public int getDefaultCount() {
        return 10;
    }

    /**
     * How many items of this section share a row of a GridLayoutManager.
     */
    public int getSpanCount() {
        return 1;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * False leaves the item's clicks alone, so onClick is never called.
     */
    protected boolean isInvokeClick() {
        return true;
    }

    public void onClick(int position, T t) {
    }

    protected void initView(ViewDataBinding binding, T t, int position) {
    }

    /**
     * Called once the adapter has given this view model its context.
     */
    protected void initWhitContext() {
    }

    public void onViewDetachedFromWindow(ViewDataBinding binding) {
    }

    void attach(CommonRecyclerViewAdapter adapter, Context context) {
        this.adapter = adapter;
        // Context and initWhitContext are set only on the first attach; a later adapter replaces
        // only the one notified.
        if (this.context == null) {
            this.context = context;
            initWhitContext();
        }
    }

    public Context getContext() {
        return context;
    }

    public void setOnNotifyDataSetChanged(OnNotifyDataSetChanged onNotifyDataSetChanged) {
        this.onNotifyDataSetChanged = onNotifyDataSetChanged;
    }

    public BaseCommonViewModel<T> setList(List<T> list) {
        // Passing getList() itself keeps its items; clearing first would empty the source before
        // the copy.
        if (list != this.list) {
            this.list.clear();
            if (list != null) {
                this.list.addAll(list);
            }
        }
        notifyDataSetChanged();
        return this;
    }

    public void addList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addListWithClean(List<T> list) {
        setList(list);
    }

    public void addItem(T t) {
        list.add(t);
        notifyDataSetChanged();
    }

    public void addItem(int position, T t) {
        // position is within this view model, 0 to getItemCount(); outside that List.add throws
        // IndexOutOfBoundsException.
        list.add(position, t);
        notifyDataSetChanged();
    }

    public void addItemWithClean(T t) {
        list.clear();
        addItem(t);
    }

    public void setItem(T t, int position) {
        list.set(position, t);
        // Only this item is redrawn; position is within this view model.
        notifyItemChanged(position);
    }

    public void remove(T t) {
        // Removes the first equal item only; nothing is notified when none is found.
        if (list.remove(t)) {
            notifyDataSetChanged();
        }
    }

    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    public void cleanList() {
        list.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // null outside 0 to getItemCount() - 1.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public List<T> getList() {
        // The live list: changes made through it are not notified.
        return list;
    }

    public int getItemCount() {
        return list.size();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * The adapter position of this view model's first item.
     */
    public int getStartPosition() {
        // Adds up the items of every earlier view model, so it moves whenever an earlier section
        // grows or shrinks.
        return adapter == null ? 0 : adapter.getStartPosition(this);
    }

    /**
     * Whether the adapter position falls on one of this view model's items.
     */
    public boolean isCurrentViewModel(int adapterPosition) {
        int start = getStartPosition();
        return adapterPosition >= start && adapterPosition < start + getItemCount();
    }

    /**
     * For this view model's item decoration: whether the adapter position is one of its items.
     */
    protected boolean inDraw(int adapterPosition) {
        return isCurrentViewModel(adapterPosition);
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (onNotifyDataSetChanged != null) {
            onNotifyDataSetChanged.viewModelNotifyDataSetChanged(this);
        }
    }

    public void notifyItemChanged(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(getStartPosition() + position);
        }
        if (onNotifyDataSetChanged != null) {
            onNotifyDataSetChanged.viewModelNotifyItemChanged(position, this);
        }
    }
}
