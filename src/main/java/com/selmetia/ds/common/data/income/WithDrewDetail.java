/*
 * Gson-mapped withdrawal record, with the keys createAt, account and id renamed to local fields.
 * Its int status drives the display helpers: getStep maps it to a progress step, isFail treats
 * codes 3 and 6 as failures, and getFailReason picks a localized reason.
 */
package com.selmetia.ds.common.data.income;

import com.google.gson.annotations.SerializedName;
import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import tech.dalbero.sh.utils.NumberUtils;

public class WithDrewDetail {
    private int amount;/*提现金额*/
    @SerializedName("createAt")
    private String withdrewTime;/*提现时间*/
    @SerializedName("account")
    private String withdrewBank;/*提现账户*/
    @SerializedName("id")
    private String withdrewNo;
    private int step;
    private int status;

    public int getAmount() {
        return amount;
    }

    public WithDrewDetail setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public String getWithdrewTime() {
        return withdrewTime;
    }

    public WithDrewDetail setWithdrewTime(String withdrewTime) {
        this.withdrewTime = withdrewTime;
        return this;
    }

    public String getWithdrewBank() {
        return withdrewBank;
    }

    public WithDrewDetail setWithdrewBank(String withdrewBank) {
        this.withdrewBank = withdrewBank;
        return this;
    }

    public String getWithdrewNo() {
        return withdrewNo;
    }

    public WithDrewDetail setWithdrewNo(String withdrewNo) {
        this.withdrewNo = withdrewNo;
        return this;
    }

    /**
     * Prefixes "￥ " with a space, unlike RewardBrief's "￥".
     */
    public String getAmountStr() {
        return "￥ " + NumberUtils.getPrieWithZero(amount);
    }

    /**
     * Maps status to a step: 1 gives 1, 2 gives 2 and 5 gives 3, and the result is stored in step.
     * Any other status, such as 3, leaves step as it was, so the parsed or previously set value is
     * returned.
     */
    public int getStep() {
        switch (status) {
            case 1:/*已申请*/
                step = 1;
                break;
            case 2:/*审核通过*/
                step = 2;
                break;

            /*到账成功*/
            case 5:
                step = 3;
                break;
        }

        return step;
    }

    /**
     * Status 3 gives the reason3 text. Every other status falls to the reason6 text, since this
     * method does not check isFail; even status 5 yields it.
     */
    public String getFailReason() {
        String reason = "";
        switch (status) {
            case 3:/*审核不过*/
                reason = Itn.getStringById(R.string.withdraw_fail_reason3);
                break;

            case 6:/*OTHER*/
            default:
                reason = Itn.getStringById(R.string.withdraw_fail_reason6);
                break;
        }

        return reason;
    }

    /*3、6 失败*/
    public boolean isFail() {
        return status == 3 || status == 6;
    }
}
