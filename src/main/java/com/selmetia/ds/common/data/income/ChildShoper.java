/*
 * Gson-mapped record of a listed user: the JSON keys id, avatar, createdAt, name and rewardAmount
 * fill the fields under other names. The fields have chainable setters, and the display helpers
 * prefix localized labels fetched through Itn. getTest builds a sample entry with a random income.
 */
package com.selmetia.ds.common.data.income;

import com.google.gson.annotations.SerializedName;
import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import java.util.Random;

import tech.dalbero.sh.utils.NumberUtils;

public class ChildShoper {
    @SerializedName("id")
    private String userId;
    @SerializedName("avatar")
    private String userHead;
    @SerializedName("createdAt")
    private String registTime;
    @SerializedName("name")
    private String userName;
    @SerializedName("rewardAmount")
    private int income;

    public String getUserHead() {
        return userHead;
    }

    public ChildShoper setUserHead(String userHead) {
        this.userHead = userHead;
        return this;
    }

    public String getRegistTime() {
        return registTime;
    }

    public ChildShoper setRegistTime(String registTime) {
        this.registTime = registTime;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public ChildShoper setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public int getIncome() {
        return income;
    }

    public ChildShoper setIncome(int income) {
        this.income = income;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public ChildShoper setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /*Test*/
    public static ChildShoper getTest(int i) {
        // Builds a sample entry: name "阿萨德" plus i, a fixed registration date and a fixed avatar
        // string.
        ChildShoper shoper = new ChildShoper();

        // nextInt(10000) yields 0 to 9999, so the income differs on each call.
        shoper.setIncome(new Random().nextInt(10000));
        shoper.setUserName("阿萨德" + i);
        shoper.setRegistTime("2015-06-08");
        shoper.setUserHead("https://ss0.baidu.com/73x1bjeh1BF3odCf/it/u=3294823726,717044613&fm=85&s=B39054CEA03445264F027ABB0300501A");

        return shoper;
    }

    public String getShowUserName() {
        // Localized nickname label, a full-width colon, then the name. String concatenation turns
        // a null userName into the text "null".
        return Itn.getStringById(R.string.nickname) + "：" + userName;
    }

    public String getShowRegistTime() {
        return Itn.getStringById(R.string.regist_time) + "：" + registTime;
    }

    /**
     * Formats the raw int income with the same NumberUtils helper that RewardBrief uses.
     */
    public String getShowIncome() {
        return NumberUtils.getPrieWithZero(income);
    }
}
