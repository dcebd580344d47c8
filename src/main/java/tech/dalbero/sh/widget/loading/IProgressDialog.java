/*
 * Shows a progress indicator, optionally with a message, and dismisses it, optionally with an
 * error tip.
 */
package tech.dalbero.sh.widget.loading;

public interface IProgressDialog {

    void showProgress();

    /**
     * @param message 普通消息提示
     */
    void showProgressWithMessage(String message);

    void dissmissProgress();

    /**
     *
     * @param errorMessage 错误消息提示
     */
    void dissmissWithTip(String errorMessage);
}
