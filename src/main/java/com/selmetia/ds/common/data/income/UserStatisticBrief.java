/*
 * Three counts that Gson reads from the JSON keys recruitUser, coupon and bankCard into
 * recruitedCount, couponCount and bankCardCount. The setters return this so calls can chain. A key
 * missing from the JSON leaves its count at 0.
 */
package com.selmetia.ds.common.data.income;

import com.google.gson.annotations.SerializedName;

public class UserStatisticBrief {
    @SerializedName("recruitUser")
    int recruitedCount;
    @SerializedName("coupon")
    int couponCount;
    @SerializedName("bankCard")
    int bankCardCount;

    public int getRecruitedCount() {
        return recruitedCount;
    }

    public UserStatisticBrief setRecruitedCount(int recruitedCount) {
        this.recruitedCount = recruitedCount;
        return this;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public UserStatisticBrief setCouponCount(int couponCount) {
        this.couponCount = couponCount;
        return this;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public UserStatisticBrief setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
        return this;
    }
}
