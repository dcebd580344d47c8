/*
 * Holds an account's bind id, login account and real name, with setters that return this so calls
 * can chain. The two-argument constructor fills only account and name.
 */
package com.selmetia.ds.common.data.income;

public class AliAccount {
    private String accountBindId;/*账号的唯一标识*/
    private String account;/*登录账号*/
    private String name;/*真实姓名*/

    public String getAccount() {
        return account;
    }

    public AliAccount setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getAccountBindId() {
        return accountBindId;
    }

    public AliAccount setAccountBindId(String accountBindId) {
        this.accountBindId = accountBindId;
        return this;
    }

    public String getName() {
        return name;
    }

    public AliAccount setName(String name) {
        this.name = name;
        return this;
    }

    public AliAccount() {
    }

    /**
     * accountBindId stays null until setAccountBindId is called.
     */
    public AliAccount(String account, String name) {
        this.account = account;
        this.name = name;
    }
}
