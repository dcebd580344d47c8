/*
 * Parcelable summary of a user's reward amounts, kept as ints: historical, withdrawable, pending,
 * withdrawn, instant-pay limit and instant-pay available. The setters chain. An error flag, set
 * only through the boolean constructor, makes every string getter show "--" instead of a formatted
 * amount.
 */
package com.selmetia.ds.common.data.income;

import android.os.Parcel;
import android.os.Parcelable;

import tech.dalbero.sh.utils.NumberUtils;

public class RewardBrief implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six amounts in the order the Parcel constructor reads them. error is not
        // written, so a rebuilt copy always has error false.
        dest.writeInt(historyAmount);
        dest.writeInt(balanceAmount);
        dest.writeInt(cashAmount);
        dest.writeInt(withdrawAmount);
        dest.writeInt(instantPayLimit);
        dest.writeInt(instantPayAmount);
    }


    /**
     * Android uses this to rebuild summaries and summary arrays from a Parcel.
     */
    public static final Creator<RewardBrief> CREATOR = new Creator<RewardBrief>() {
        @Override
        public RewardBrief createFromParcel(Parcel in) {
            return new RewardBrief(in);
        }

        @Override
        public RewardBrief[] newArray(int size) {
            return new RewardBrief[size];
        }
    };

    public RewardBrief() {
    }

    /**
     * Must read the six ints in the same order writeToParcel writes them.
     */
    protected RewardBrief(Parcel in) {
        historyAmount = in.readInt();
        balanceAmount = in.readInt();
        cashAmount = in.readInt();
        withdrawAmount = in.readInt();
        instantPayLimit = in.readInt();
        instantPayAmount = in.readInt();
    }

    int historyAmount;/*历史奖励*/
    int balanceAmount;/*可提现*/
    int cashAmount;/*待到账*/
    int withdrawAmount;/*已提现*/
    int instantPayLimit;/*即时到账限额*/
    int instantPayAmount;/*可用即时到账奖励*/
    /**
     * When true, the string getters return "--".
     */
    boolean error;

    /**
     * Leaves every amount at 0; it is used to mark a summary whose amounts are unavailable.
     */
    public RewardBrief(boolean error) {
        this.error = error;
    }

    public boolean isError() {
        return error;
    }

    public int getHistoryAmount() {
        return historyAmount;
    }

    public RewardBrief setHistoryAmount(int historyAmount) {
        this.historyAmount = historyAmount;
        return this;
    }

    public int getBalanceAmount() {
        return balanceAmount;
    }

    public RewardBrief setBalanceAmount(int balanceAmount) {
        this.balanceAmount = balanceAmount;
        return this;
    }

    public int getCashAmount() {
        return cashAmount;
    }

    public RewardBrief setCashAmount(int cashAmount) {
        this.cashAmount = cashAmount;
        return this;
    }

    public int getWithdrawAmount() {
        return withdrawAmount;
    }

    public RewardBrief setWithdrawAmount(int withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
        return this;
    }

    public int getInstantPayLimit() {
        return instantPayLimit;
    }

    public RewardBrief setInstantPayLimit(int instantPayLimit) {
        this.instantPayLimit = instantPayLimit;
        return this;
    }

    public int getInstantPayAmount() {
        return instantPayAmount;
    }

    public RewardBrief setInstantPayAmount(int instantPayAmount) {
        this.instantPayAmount = instantPayAmount;
        return this;
    }

    /**
     * Despite its name, this formats balanceAmount, the withdrawable amount, and adds no ￥ prefix,
     * unlike the two getters below.
     */
    public String getCashAmountStr() {
        return error ? "--" : NumberUtils.getPrieWithZero(getBalanceAmount());
    }

    /**
     * Formats cashAmount, the pending amount, with a ￥ prefix.
     */
    public String getReceivableAmountStr() {
        return error ? "--" : "￥" + NumberUtils.getPrieWithZero(getCashAmount());
    }

    public String getHistoryAmountStr() {
        return error ? "--" : "￥" + NumberUtils.getPrieWithZero(getHistoryAmount());
    }
}
