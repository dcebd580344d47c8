package com.selmetia.ds.common.widget.title;

/**
 * 标题栏点击事件: override only the clicks you need; the others do nothing.
 */
public abstract class CstTobarClickListner implements ITopbarClickListner {

    @Override
    public void leftClick() {
    }

    @Override
    public void right2Click() {
    }

    @Override
    public void rightClick() {
    }

    @Override
    public void centerClick() {
    }

    @Override
    public void topbarClick() {
    }

    /**
     * By the time this runs, topbarClick() has already fired for the first tap.
     */
    @Override
    public void topbarDoubleClick() {
    }
}
