/*
 * A plain bean for a shop owner's profile and membership state. The flags and the expiry string
 * are stored exactly as given, and nothing ties expired to expire.
 */
package com.selmetia.ds.common.data.shopowner;

/**
 * 店主信息：是否会员店主、会员是否过期及到期时间；邀请列表里也用它表示被邀请的店主
 */
public class ShopOwner {

    private String name;
    private String avatar;
    private boolean vipShoper;
    private boolean expired;
    /**
     * Kept as text rather than a date type, so this class never parses or compares it.
     */
    private String expire;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isVipShoper() {
        return vipShoper;
    }

    public void setVipShoper(boolean vipShoper) {
        this.vipShoper = vipShoper;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
