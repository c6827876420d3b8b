/*
 * Realm-stored login session with the token, refresh token, encryptKey, user identity fields and a
 * token expiry int.
 */
package com.evtetec.cityorchard.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class LoginBean implements RealmModel {
    /**
     * token
     */
    public String token;

    /**
     * 刷新token
     */
    public String refreshToken;

    public String encryptKey;
    /**
     * user_id is the Realm primary key, so two stored LoginBean rows can never share the same
     * user_id.
     */
    @PrimaryKey
    public String user_id;
    public String username;
    public String avatar;
    /**
     * token 过期时间
     */
    public int tokenExp;
}
