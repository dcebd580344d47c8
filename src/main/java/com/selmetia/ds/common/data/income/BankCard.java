/*
 * Bank card record, filled by Gson (the JSON key card_number maps to cardNo) or by chainable
 * setters, and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, with the nested Bank written as a Parcelable. The
 * display helpers read the bank's name and icon and mask the card number.
 */
package com.selmetia.ds.common.data.income;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BankCard implements Parcelable {
    private String id;
    private Bank bank;
    @SerializedName("card_number")
    private String cardNo;
    private String cardType;
    private String phone;
    private String showCardNo;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any reordering on one side
     * only shifts every later value into the wrong field.
     */
    protected BankCard(Parcel in) {
        id = in.readString();
        bank = in.readParcelable(Bank.class.getClassLoader());
        cardNo = in.readString();
        cardType = in.readString();
        phone = in.readString();
        showCardNo = in.readString();
    }

    /**
     * Android uses this to rebuild cards and card arrays from a Parcel.
     */
    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    public String getId() {
        return id;
    }

    public BankCard setId(String id) {
        this.id = id;
        return this;
    }

    public Bank getBank() {
        return bank;
    }

    public BankCard setBank(Bank bank) {
        this.bank = bank;
        return this;
    }

    public BankCard setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public BankCard setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public BankCard setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
        return this;
    }

    public BankCard() {
    }

    /**
     * An empty string stands in for the icon when no Bank is attached, and getCardName does the
     * same for the name.
     */
    public String getCardIcon() {
        return bank != null ? bank.getBankIcon() : "";
    }


    public String getCardNo() {
        return cardNo;
    }

    public BankCard setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public String getCardType() {
        return TextUtils.isEmpty(cardType) ? "储蓄卡" : "";
    }

    public String getCardName() {
        return bank == null ? "" : bank.getBankName();
    }

    /**
     * Masks all but the last four digits and caches the result in showCardNo, e.g. cardNo
     * "6222021234567890" gives "**** **** **** 7890". A null or empty cardNo, or one shorter than
     * 4 characters, is returned as is. An existing showCardNo, whether set by setShowCardNo, read
     * from a parcel or built on an earlier call, is returned unchanged.
     */
    public String getShowCardNo() {
        if (!TextUtils.isEmpty(cardNo)) {
            if (cardNo.length() >= 4) {
                if (TextUtils.isEmpty(showCardNo)) {
                    showCardNo = "**** **** **** ";
                    showCardNo += cardNo.substring(cardNo.length() - 4, cardNo.length());
                }
                return showCardNo;
            } else {
                return cardNo;
            }
        }

        return cardNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(bank, flags);
        dest.writeString(cardNo);
        dest.writeString(cardType);
        dest.writeString(phone);
        dest.writeString(showCardNo);
    }
}
