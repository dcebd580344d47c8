/*
 * Gathers a ticket, a source code, goods, an address, real-name details and a coupon id behind
 * setters that return this, so the calls chain. The seller id comes from UserPlugin when the
 * object is built.
 */
package com.selmetia.ds.common.data.order;

import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.NameAuth;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;
import com.selmetia.ds.common.utils.UserPlugin;

import java.util.List;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class PostCreateOrder {

    private String ticket;
    private int source;
    // Evaluated once per instance as the field initializer runs, so the id is that of the user at
    // construction time. No accessor in this class reads or changes it afterwards, so a switch of
    // user needs a new object.
    private String seller = UserPlugin.getInstance().getUserId();
    private List<PostCartGoods> goods;
    private Addrees address;
    private NameAuth realNameAuth;
    // Stays null unless set, in which case the object carries no coupon id.
    private String userCouponId;

    public String getTicket() {
        return ticket;
    }

    public PostCreateOrder setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public int getSource() {
        return source;
    }

    public PostCreateOrder setSource(int source) {
        this.source = source;
        return this;
    }


    public List<PostCartGoods> getGoods() {
        return goods;
    }

    public PostCreateOrder setGoods(List<PostCartGoods> goods) {
        this.goods = goods;
        return this;
    }

    public Addrees getAddress() {
        return address;
    }

    public PostCreateOrder setAddress(Addrees address) {
        this.address = address;
        return this;
    }

    public NameAuth getRealNameAuth() {
        return realNameAuth;
    }

    public PostCreateOrder setRealNameAuth(NameAuth realNameAuth) {
        this.realNameAuth = realNameAuth;
        return this;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public PostCreateOrder setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
        return this;
    }
}
