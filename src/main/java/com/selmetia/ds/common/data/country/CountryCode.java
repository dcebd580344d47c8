/*
 * Plain bean wrapping one code string, kept as text with any leading plus.
 */
package com.selmetia.ds.common.data.country;

/**
 * 手机号国家/地区区号，如"+86"
 */
public class CountryCode {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
