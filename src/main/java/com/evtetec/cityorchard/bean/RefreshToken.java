/*
 * New token data from a refresh: the token, encryptKey and an int expiry.
 */
package com.evtetec.cityorchard.bean;

public class RefreshToken {
    public String token;
    //用户秘钥
    public String encryptKey;
    //过期时间
    public int tokenExp;
}
