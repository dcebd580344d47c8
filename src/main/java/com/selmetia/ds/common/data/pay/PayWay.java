/*
 * Describes one payment option (code, name, balance, icon and a disabled flag) and is parcelled
 * field by field. getIcon fills in a bundled asset when no icon is set, and getCstName builds a
 * label that shows a non-zero balance in red. OrderBill.getPayment sets the disabled flag from the
 * order amount.
 */
package com.selmetia.ds.common.data.pay;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import tech.dalbero.sh.utils.NumberUtils;

@SuppressWarnings("unused")
public class PayWay implements Parcelable {
    /**
     * These string constants hold the same digits as the int codes that getIcon switches on, so
     * comparing one with getCode needs a conversion on one side.
     */
    public static final String PAY_ALI = "5";
    public static final String PAY_WX = "3";
    public static final String PAY_WALLET = "8";

    private int code;
    private String name;
    private int balance;
    private String icon;
    private boolean unEnable;

    /**
     * Leaves code at 0 and unEnable false, so getIcon finds no fallback for such an object unless
     * setCode is called first.
     */
    public PayWay(String name, String icon, int balance) {
        this.name = name;
        this.icon = icon;
        this.balance = balance;
    }

    public int getCode() {
        return code;
    }

    public PayWay setCode(int code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public PayWay setName(String name) {
        this.name = name;
        return this;
    }

    public int getBalance() {
        return balance;
    }

    public PayWay setBalance(int balance) {
        this.balance = balance;
        return this;
    }

    /**
     * Falls back to a bundled asset icon for the known pay codes when none is set.
     */
    public String getIcon() {
        if (TextUtils.isEmpty(this.icon)) {
            // The chosen path is stored in icon, so later calls and writeToParcel see it. Any code
            // other than 3, 5 or 8 leaves icon empty or null.
            switch (this.code) {
                case 3:
                    this.icon = "file:///android_asset/pay_icon_wx.png";
                    break;
                case 5:
                    this.icon = "file:///android_asset/pay_icon_zfb.png";
                    break;
                case 8:
                    this.icon = "file:///android_asset/pay_icon_wallet.png";
                    break;
            }
        }
        return icon;
    }

    public PayWay setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public CharSequence getCstName() {
        // A zero balance yields the plain name with no span. Any other value, negative included,
        // gets the formatted amount.
        if (balance == 0) return name;
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        builder.append(" (");
        String wallet = "\uffe5" + NumberUtils.getPrice(balance);
        // start is the length after the name plus the space and opening bracket, for example 8 for
        // a six-character name. end is the length after the amount, so only the amount text is
        // coloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps the closing bracket appended next from taking
        // the colour.
        int start = builder.length();
        builder.append(wallet);
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(')');
        return builder;
    }

    public boolean isUnEnable() {
        return unEnable;
    }

    public PayWay setUnEnable(boolean unEnable) {
        this.unEnable = unEnable;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.balance);
        dest.writeString(this.icon);
        dest.writeByte(this.unEnable ? (byte) 1 : (byte) 0);
    }

    protected PayWay(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
        this.balance = in.readInt();
        this.icon = in.readString();
        this.unEnable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PayWay> CREATOR = new Parcelable.Creator<PayWay>() {
        @Override
        public PayWay createFromParcel(Parcel source) {
            return new PayWay(source);
        }

        @Override
        public PayWay[] newArray(int size) {
            return new PayWay[size];
        }
    };
}
