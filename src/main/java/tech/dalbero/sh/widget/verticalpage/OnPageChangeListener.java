/*
 * Callback with one method for each of two pages being shown.
 */
package tech.dalbero.sh.widget.verticalpage;

public interface OnPageChangeListener {
    void onShowFirst();

    void onShowSecond();
}
