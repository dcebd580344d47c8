/*
 * The request body for creating a kit order, filled by setting each field in turn. It has no
 * constructor arguments, defaults or validation, so any field left unset stays null.
 */
package com.selmetia.ds.common.data.startkit;

/**
 * 创建套装订单的请求体：套装id、收货人与地址、创建凭证
 */
public class PostStarkitCreateOrder {

    /**
     * Stored as an opaque string; this class neither creates nor checks it.
     */
    private String ticket;
    private String kitsId;
    private String mp;
    private String contactName;
    private String contactMp;
    /**
     * The three area ids are independent strings. Nothing here checks that the city belongs to the
     * province, or the town to the city.
     */
    private String provinceId;
    private String cityId;
    private String townId;
    /**
     * content and region are plain text kept beside the ids. Nothing here keeps them consistent
     * with those ids.
     */
    private String content;
    private String region;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getKitsId() {
        return kitsId;
    }

    public void setKitsId(String kitsId) {
        this.kitsId = kitsId;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMp() {
        return contactMp;
    }

    public void setContactMp(String contactMp) {
        this.contactMp = contactMp;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
