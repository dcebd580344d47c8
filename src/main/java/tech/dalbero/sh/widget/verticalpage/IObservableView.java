/*
 * Package-private contract: report top and bottom state, and scroll back to top.
 */
package tech.dalbero.sh.widget.verticalpage;

interface IObservableView {
    boolean isTop();

    boolean isBottom();

    void toTop();
}
