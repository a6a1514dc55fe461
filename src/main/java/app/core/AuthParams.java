/*
 * Holder for one authentication request's string values; every field is public and mutable, and
 * only version starts non-null, as "2".
 */
package app.core;

/**
 * 认证参数类
 */
public final class AuthParams {

    public String appId;
    
    public String appKey;
    
    public String token;
    
    public String timestamp;
    
    public String nonce;
    
    public String sign;
    
    public String callbackUrl;
    
    /**
     * 版本号，默认为"2"
     */
    public String version = "2";
    
    public String extra;
    
}
