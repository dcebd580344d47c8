/*
 * Flattens several view models into one RecyclerView list. Adapter positions are counted through
 * the view models in order, so each lookup walks them and adds up their item counts. The view type
 * is the item's layout id, which lets RecyclerView reuse holders between view models that share a
 * layout; each bind therefore records the owning view model on the holder and redoes its click
 * wiring. Item decorations from the view models are kept here and added to or removed from the
 * RecyclerView as it attaches and detaches. A GridLayoutManager present at attach time gets a span
 * lookup built from each view model's span count.
 */
package tech.dalbero.sh.widget.comrcyview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter that shows its view models one after another, in the order they were given. Each item
 * is inflated and bound by the view model that owns it.
 */
public class CommonRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<BaseCommonViewModel> viewModels = new ArrayList<>();
    /**
     * Kept so they can be removed from the RecyclerView later, and added to it when it attaches
     * after the view models were added.
     */
    private final List<RecyclerView.ItemDecoration> decorations = new ArrayList<>();
    private RecyclerView recyclerView;

    public CommonRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public CommonRecyclerViewAdapter(Context context, BaseCommonViewModel... viewModels) {
        this(context);
        addViewModels(viewModels);
    }

    public void setViewModels(BaseCommonViewModel... viewModels) {
        // Old decorations come off the RecyclerView before the list forgets them; otherwise they
        // would stay attached and keep drawing.
        if (recyclerView != null) {
            for (RecyclerView.ItemDecoration decoration : decorations) {
                recyclerView.removeItemDecoration(decoration);
            }
        }
        decorations.clear();
        this.viewModels.clear();
        addViewModels(viewModels);
    }

    public void addViewModels(BaseCommonViewModel... viewModels) {
        if (viewModels != null) {
            for (BaseCommonViewModel viewModel : Arrays.asList(viewModels)) {
                if (viewModel == null) {
                    continue;
                }
                this.viewModels.add(viewModel);
                // attach gives the view model this adapter for its notifications and start
                // position, and gives it its context only the first time.
                viewModel.attach(this, context);
                RecyclerView.ItemDecoration decoration = viewModel.getItemDecoration();
                if (decoration != null) {
                    decorations.add(decoration);
                    if (recyclerView != null) {
                        recyclerView.addItemDecoration(decoration);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The view model at that place in the order they were added.
     */
    public BaseCommonViewModel getViewModelByAddPosition(int position) {
        return position >= 0 && position < viewModels.size() ? viewModels.get(position) : null;
    }

    /**
     * Empties every view model; the view models stay.
     */
    public void clean() {
        for (BaseCommonViewModel viewModel : viewModels) {
            // Clearing the lists directly skips each view model's own notify, so one adapter
            // refresh follows and listeners set with setOnNotifyDataSetChanged are not told.
            viewModel.getList().clear();
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    int getStartPosition(BaseCommonViewModel viewModel) {
        int start = 0;
        for (BaseCommonViewModel vm : viewModels) {
            if (vm == viewModel) {
                return start;
            }
            start += vm.getItemCount();
        }
        // A view model that is not in the list gets the total item count, which is the position
        // just past the end.
        return start;
    }

    private BaseCommonViewModel getViewModel(int position) {
        int start = 0;
        for (BaseCommonViewModel vm : viewModels) {
            int count = vm.getItemCount();
            // With view models of 3 and 5 items, position 4 is not below 3, so start becomes 3,
            // and 4 < 8 picks the second view model. An empty view model is always skipped.
            if (position < start + count) {
                return vm;
            }
            start += count;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BaseCommonViewModel vm : viewModels) {
            count += vm.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewModel(position).getItemLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final BaseCommonViewModel viewModel = getViewModel(position);
        final BindingHolder bindingHolder = (BindingHolder) holder;
        // In the same example, adapter position 4 becomes item 1 of the second view model.
        final int positionInViewModel = position - viewModel.getStartPosition();
        final Object item = viewModel.getItem(positionInViewModel);
        bindingHolder.viewModel = viewModel;
        int variable = viewModel.getVariable(item, positionInViewModel);
        if (variable != -1) {
            bindingHolder.binding.setVariable(variable, item);
        }
        // bound first, so what initView sets on the views (e.g. highlighted text) stays
        bindingHolder.binding.executePendingBindings();
        viewModel.initView(bindingHolder.binding, item, positionInViewModel);
        bindingHolder.binding.executePendingBindings();
        if (viewModel.isInvokeClick()) {
            bindingHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a row moved by later inserts or
                    // removals still reports its current item; NO_POSITION means no position is
                    // known and the click is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        int inViewModel = adapterPosition - viewModel.getStartPosition();
                        viewModel.onClick(inViewModel, viewModel.getItem(inViewModel));
                    }
                }
            });
        } else if (bindingHolder.itemView.hasOnClickListeners()) {
            // A holder that carried another view model's listener goes back to not clickable, so
            // its touches reach the parent again.
            bindingHolder.itemView.setOnClickListener(null);
            bindingHolder.itemView.setClickable(false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BindingHolder bindingHolder = (BindingHolder) holder;
        if (bindingHolder.viewModel != null) {
            // The view model last bound to this holder is told, since holders are shared between
            // view models that use the same layout.
            bindingHolder.viewModel.onViewDetachedFromWindow(bindingHolder.binding);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        for (RecyclerView.ItemDecoration decoration : decorations) {
            recyclerView.addItemDecoration(decoration);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager is checked only here, so it must be set on the RecyclerView before
        // this adapter for the span lookup to be installed.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    BaseCommonViewModel viewModel = getViewModel(position);
                    int perRow = viewModel == null ? 1 : Math.max(1, viewModel.getSpanCount());
                    // With 6 grid spans, a view model with span count 3 gives each item 2 spans,
                    // three per row; span count 4 gives 6 / 4 = 1 span, six per row.
                    return Math.max(1, gridLayoutManager.getSpanCount() / perRow);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (RecyclerView.ItemDecoration decoration : decorations) {
            recyclerView.removeItemDecoration(decoration);
        }
        // With no RecyclerView, later addViewModels calls only record their decorations until the
        // next attach.
        this.recyclerView = null;
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        /**
         * Reassigned on every bind, because recycling can hand this holder to another view model.
         */
        BaseCommonViewModel viewModel;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
