package com.elnorio.baseinfo.bean;

/** Result of /app/account/login and /app/account/quickLogin: the session token and the account id. */
public class LoginBean {

    private String token;
    private String accountId;

    public String getToken() {
        return token;
    }

    public String getAccountId() {
        return accountId;
    }
}
