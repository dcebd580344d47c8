/*
 * State codes passed through onChangeFooterState to the paging footer's setState.
 */
package com.selmetia.ds.common.widget.refresh;

public interface IFooter {
    int FOOTER_NORMAL = 1;
    int FOOTER_LOADING = 2;
    int FOOTER_FAILURED = 3;
    int FOOTER_FINISHED = 4;
}
