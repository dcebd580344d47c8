/*
 * Supplies loading, error and empty views; the loading view must also implement ILoadAnimation.
 */
package tech.dalbero.sh.widget.loading;

import android.view.View;

public interface IErrorViewConfig {

    // loading 动画
    <T extends View & ILoadAnimation> T getLoadingView();

    // 错误页面
    View getErrorView(int pageCode, String tip);

    // 空页面
    View getEmptyView();
}
