/*
 * A name/value attribute pair that can be passed between Android components as a Parcelable, plus
 * a static helper that joins a list of them into one display string. The Parcel constructor must
 * read fields in the same order writeToParcel writes them.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 商品属性，如"产地"/"法国"；购物车里也用它表示所选规格
 */
public class ProductAttr implements Parcelable {

    private String name;
    private String value;

    public ProductAttr() {
    }

    public ProductAttr(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Joins the attributes as "name:value" separated by a space, e.g. "颜色:红色 尺码:XL"; an
     * attribute without a name shows only its value, and a null or empty list gives "".
     */
    public static String getAttrStr(List<ProductAttr> attrs) {
        StringBuilder sb = new StringBuilder();
        if (attrs != null) {
            for (ProductAttr attr : attrs) {
                // An entry that is null or has an empty value is skipped entirely, so it adds
                // neither text nor a separator. An entry with a name but no value is dropped too.
                if (attr == null || TextUtils.isEmpty(attr.getValue())) {
                    continue;
                }
                // Testing the builder's length rather than the loop index keeps skipped entries
                // from leaving a leading space.
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                if (!TextUtils.isEmpty(attr.getName())) {
                    sb.append(attr.getName()).append(":");
                }
                sb.append(attr.getValue());
            }
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as name then value, and the Parcel constructor reads them back in that order.
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    protected ProductAttr(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Creator<ProductAttr> CREATOR = new Creator<ProductAttr>() {
        @Override
        public ProductAttr createFromParcel(Parcel source) {
            return new ProductAttr(source);
        }

        @Override
        public ProductAttr[] newArray(int size) {
            return new ProductAttr[size];
        }
    };
}
