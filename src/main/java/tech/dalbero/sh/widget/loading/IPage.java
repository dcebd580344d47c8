package tech.dalbero.sh.widget.loading;

/**
 * Page that switches between loading, success, error and empty content.
 */
public interface IPage {
    /**
     * 展现加载圈
     */
    void showLoadingView();

    /**
     * 展现成功界面
     */
    void showSuccessView();

    /**
     * 展现错误界面
     * @param pageCode 错误码
     * @param tip  错误提示
     */
    void showErrorView(int pageCode, String tip);

    /**
     * 空页面
     */
    void showEmptyView();
}
