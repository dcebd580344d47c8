/*
 * Plain bean holding one int total; a missing value reads as 0.
 */
package com.selmetia.ds.common.data.order;

/**
 * 购物车商品总数量
 */
public class CartNum {

    private int totalNum;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
