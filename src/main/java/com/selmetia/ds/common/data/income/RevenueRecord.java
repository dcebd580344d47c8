/*
 * Plain bean for one wallet record; it only stores values and leaves the meaning of type, arrive
 * and router to the code that shows it.
 */
package com.selmetia.ds.common.data.income;

/**
 * 钱包明细的一条收支记录。type为1是收入（红色），其他为支出；arrive为1表示已到账；router非空时可点击跳转。
 */
public class RevenueRecord {

    /**
     * An int flag: 1 marks income, and any other value, including 0 when the field is absent, is
     * spending.
     */
    private int type;
    /**
     * 1 means the money has arrived; any other value means it has not.
     */
    private int arrive;
    private String icon;
    private String reason;
    private String rightTip;
    private String createAt;
    /**
     * Kept as text, so no rounding or number format is applied here.
     */
    private String money;
    private String router;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArrive() {
        return arrive;
    }

    public void setArrive(int arrive) {
        this.arrive = arrive;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRightTip() {
        return rightTip;
    }

    public void setRightTip(String rightTip) {
        this.rightTip = rightTip;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }
}
