package tech.dalbero.sh.widget.cycle;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * One run of pages in a CycleView: a page view per item from onCreatView, with click and
 * page-selected callbacks. The context is the CycleView's, set when the model is handed to it.
 */
public abstract class BaseCycleViewModel<T> {
    private List<T> list;
    private Context context;

    public BaseCycleViewModel(List<T> list) {
        this.list = list;
    }

    /**
     * Package-private, and set only by CycleView.setViewModels, so getContext returns null before
     * the model is handed over.
     */
    void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getCount() {
        return list != null ? list.size() : 0;
    }

    public T getItem(int position) {
        // A null list or an out-of-range position gives null, so onCreatView, onClick and
        // onPageSelected can receive a null item.
        return list != null && position > -1 && position < list.size() ? list.get(position) : null;
    }

    /**
     * Called each time the page at position is instantiated, so it must return a new view.
     */
    protected abstract View onCreatView(int position, T item);

    protected void onClick(int position, T item) {
    }

    public void onPageSelected(int position, T item) {
    }
}
