/*
 * Holds the favourite type and item id handed back after a favourite is removed. It is a plain
 * bean with no logic, filled and read only through its setters and getters.
 */
package com.selmetia.ds.common.data.product;

/**
 * 取消收藏的结果，回传被取消的收藏类型（Join.SPU或Join.ARTICLE）和条目id
 */
public class JoinResult {

    private int collectType;
    private String collectItemId;

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public String getCollectItemId() {
        return collectItemId;
    }

    public void setCollectItemId(String collectItemId) {
        this.collectItemId = collectItemId;
    }
}
