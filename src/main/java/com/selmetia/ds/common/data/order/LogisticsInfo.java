/*
 * Shipment details for an order: codes, warehouse, carrier and phone, plus a list of Logistics
 * tracking steps. Several fields take different JSON keys through SerializedName. Renaming one of
 * those fields therefore does not change what Gson reads, but changing its annotation does.
 * Setters return this for chaining.
 */
package com.selmetia.ds.common.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticsInfo {
    private String code;
    /**
     * The JSON key warehouseName fills ck, so getCk returns the warehouse name.
     */
    @SerializedName("warehouseName")
    private String ck;
    private String time;
    /**
     * company is read from logisticsCompany, and tel below from logisticsPhone.
     */
    @SerializedName("logisticsCompany")
    private String company;
    @SerializedName("logisticsPhone")
    private String tel;
    /**
     * Each element is a Logistics entry; the setter stores the list it is given and the getter
     * returns that same reference, with no copy or null check.
     */
    private List<Logistics> trackingInfo;
    private String trackingCode;    // 物流编号
    private String warehouseId;    // 仓库id

    public String getCode() {
        return code;
    }

    public LogisticsInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public String getCk() {
        return ck;
    }

    public LogisticsInfo setCk(String ck) {
        this.ck = ck;
        return this;
    }

    public String getTime() {
        return time;
    }

    public LogisticsInfo setTime(String time) {
        this.time = time;
        return this;
    }

    public String getCompany() {
        return company;
    }

    public LogisticsInfo setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getTel() {
        return tel;
    }

    public LogisticsInfo setTel(String tel) {
        this.tel = tel;
        return this;
    }

    public List<Logistics> getTrackingInfo() {
        return trackingInfo;
    }

    public LogisticsInfo setTrackingInfo(List<Logistics> trackingInfo) {
        this.trackingInfo = trackingInfo;
        return this;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public LogisticsInfo setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
        return this;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public LogisticsInfo setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }
}
