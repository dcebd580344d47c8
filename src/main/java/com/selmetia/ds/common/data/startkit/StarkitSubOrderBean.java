/*
 * One sub-order of a kit order, held as plain fields. subCode and segmentId are opaque strings
 * passed on to other calls, and status is a raw int that this class does not map.
 */
package com.selmetia.ds.common.data.startkit;

/**
 * 套装订单下的一个子订单（一个套装），subCode用于查物流，segmentId是套装id
 */
public class StarkitSubOrderBean {

    private String subCode;
    private String segmentId;
    private String name;
    private String thumbnail;
    /**
     * This class does not define what each status value means; compare against the values the
     * caller expects.
     */
    private int status;

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
