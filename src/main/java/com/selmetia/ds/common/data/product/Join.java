/*
 * Pairs a collection type code with the identifier of the item being collected.
 */
package com.selmetia.ds.common.data.product;

public class Join {

    /**
     * Type codes for collectType, 1 for SPU and 2 for ARTICLE; the constructor stores whatever int
     * it is given without checking it against these.
     */
    public static final int SPU = 1;
    public static final int ARTICLE = 2;

    private int collectType;
    private String collectItemId;

    public Join(int collectType, String collectItemId) {
        this.collectType = collectType;
        this.collectItemId = collectItemId;
    }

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
