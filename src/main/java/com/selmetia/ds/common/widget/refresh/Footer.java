package com.selmetia.ds.common.widget.refresh;

/**
 * The paging footer's item: its state is one of the IFooter values.
 */
public class Footer {
    /**
     * Every new footer starts as FOOTER_NORMAL until the host sets another state.
     */
    private int state = IFooter.FOOTER_NORMAL;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
