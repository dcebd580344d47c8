/*
 * Holds the buyer and contact data attached to an order; BaseOrderDetail.havePay reads getUserId
 * to match the current user. getContent joins region and content into one address string, and
 * getAddressContent puts a location image span in front of it for display in a text view.
 * getTestData builds a sample instance with fixed values. Most setters return void, while
 * setRegion and setCstOrderState return this.
 */
package com.selmetia.ds.common.data.order;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.text.CenterImageSpan;

public class BuyerInfo {
    private String userId;
    private String name;
    private String avatar;
    private String contactName;
    private String contactMp;
    private String contactMpPrefix;
    private String contactSex;
    private String addressType;
    private String regionId;
    private String region;
    private String content;
    private String cstOrderState;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMpPrefix() {
        return contactMpPrefix;
    }

    public void setContactMpPrefix(String contactMpPrefix) {
        this.contactMpPrefix = contactMpPrefix;
    }

    public String getContactMp() {
        return contactMp;
    }

    public void setContactMp(String contactMp) {
        this.contactMp = contactMp;
    }

    public String getContactSex() {
        return contactSex;
    }

    public void setContactSex(String contactSex) {
        this.contactSex = contactSex;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public BuyerInfo setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getContent() {
        // Returns region followed directly by content with no separator, so region "A" and content
        // "B" give "AB"; the raw content field has no separate getter.
        return region + content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCstOrderState() {
        return cstOrderState;
    }

    public BuyerInfo setCstOrderState(String cstOrderState) {
        this.cstOrderState = cstOrderState;
        return this;
    }

    public CharSequence getAddressContent() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Builds the image span from the drawable resource R.drawable.address_location.
        ImageSpan addressSpan = new CenterImageSpan(R.drawable.address_location);
        // The placeholder "icon" is four characters and is later covered by the image span; the
        // two trailing spaces stay visible as a gap between the image and the address.
        sb.append("icon  ");
        // The range 0 to 4 covers exactly "icon". With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at
        // the span's start joins the span, while text added at its end does not.
        sb.setSpan(addressSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Appended after the span is set, so the address lies outside the image range.
        sb.append(getContent());
        return sb;
    }

    /**
     * Returns a new instance filled with a sample name, contact name, avatar, phone and content;
     * userId, region and the other fields stay null.
     */
    public static BuyerInfo getTestData() {
        BuyerInfo buyerInfo = new BuyerInfo();
        buyerInfo.setName("黑夜");
        buyerInfo.setContactName("无名");
        buyerInfo.setAvatar("http://b.hiphotos.baidu.com/zhidao/wh%3D450%2C600/sign=f0c5c08030d3d539c16807c70fb7c566/8ad4b31c8701a18bbef9f231982f07082838feba.jpg");
        buyerInfo.setContactMp("13800000000");
        buyerInfo.setContent("\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740\u8be6\u7ec6\u5730\u5740");
        return buyerInfo;
    }
}
