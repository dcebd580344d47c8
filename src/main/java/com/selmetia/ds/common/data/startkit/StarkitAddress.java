/*
 * Carries a user's record: id, mp, real name, an Addrees value and a nested shop-owner status
 * record. It extends NameAuth and routes that base type's name getter and setter to the realName
 * field, so name access through NameAuth and through getRealName or setRealName reads and writes
 * one value.
 */
package com.selmetia.ds.common.data.startkit;

import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.NameAuth;

/**
 * 用户信息
 */

public class StarkitAddress extends NameAuth {

    private String userId;
    private String mp;
    private String realName;
    private Addrees address;
    private ShopOwnerBean shopOwner;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Addrees getAddress() {
        return address;
    }

    public void setAddress(Addrees address) {
        this.address = address;
    }

    public ShopOwnerBean getShopOwner() {
        return shopOwner;
    }

    public void setShopOwner(ShopOwnerBean shopOwner) {
        this.shopOwner = shopOwner;
    }

    /**
     * The name is answered from realName, so getName and getRealName return the same string,
     * including null when no real name was set.
     */
    @Override
    public String getName() {
        return getRealName();
    }

    /**
     * Writes go to realName as well; setName("A") followed by getRealName() returns "A".
     */
    @Override
    public void setName(String name) {
        setRealName(name);
    }

    /**
     * Nested shop-owner state. status and expire are stored as raw strings with no parsing or
     * validation here, and validFlag starts as false until it is set.
     */
    public static class ShopOwnerBean {

        private String status;
        private String expire;
        private boolean validFlag;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public boolean isValidFlag() {
            return validFlag;
        }

        public void setValidFlag(boolean validFlag) {
            this.validFlag = validFlag;
        }
    }
}
