/*
 * Plain bean with six payment strings, each set and read on its own with no checks.
 */
package com.selmetia.ds.common.data.pay;

/**
 * 微信支付参数，依次对应PayReq的partnerId、prepayId、nonceStr、timeStamp、packageValue、sign
 */
public class PayToken {

    private String merchantId;
    private String prepayId;
    private String rndStr;
    /**
     * timeStamp is a String, not a number, so it can be passed on as received.
     */
    private String timeStamp;
    private String xpackage;
    /**
     * sign is stored as given; nothing here computes or checks it.
     */
    private String sign;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getRndStr() {
        return rndStr;
    }

    public void setRndStr(String rndStr) {
        this.rndStr = rndStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getXpackage() {
        return xpackage;
    }

    public void setXpackage(String xpackage) {
        this.xpackage = xpackage;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
