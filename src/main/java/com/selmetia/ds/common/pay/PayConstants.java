/*
 * Holds the app id that WxPayUtil gives to the WeChat SDK.
 */
package com.selmetia.ds.common.pay;

public interface PayConstants {
    String WX_APPID = "YOUR_WX_APP_ID";
}
