package com.elnorio.baseinfo.bean;

/** EventBus events of the account module; each carries no data, its class is the message. */
public class EventBean {

    /** A login succeeded; token and account id are stored. */
    public static class LoginSuccessBean {
    }

    /** The server rejected the token (9991); the login was cleared and the user must sign in again. */
    public static class ReLoginBean {
    }

    /** A new account id was fetched for the stored token. */
    public static class RefreshAccountIdBean {
    }

    /** The user profile was fetched and stored. */
    public static class RefreshUserInfoBean {
    }

    /** The user logged out. */
    public static class OutLoginBean {
    }

    /** A payment succeeded. */
    public static class PaySuccessBean {
    }
}
