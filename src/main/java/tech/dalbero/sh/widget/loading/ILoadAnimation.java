/*
 * Start and stop controls for a loading view's animation.
 */
package tech.dalbero.sh.widget.loading;

public interface ILoadAnimation {
    /**
     * 展现动画
     */
    void start();

    /**
     * 动画暂停
     */
    void stop();
}
