package tech.dalbero.sh.widget.comrcyview;

/**
 * Told when a view model's data changed, after the adapter has been notified.
 */
public interface OnNotifyDataSetChanged {
    void viewModelNotifyDataSetChanged(BaseCommonViewModel viewModel);

    /**
     * Called for one changed item of viewModel rather than the whole set.
     */
    void viewModelNotifyItemChanged(int position, BaseCommonViewModel viewModel);
}
