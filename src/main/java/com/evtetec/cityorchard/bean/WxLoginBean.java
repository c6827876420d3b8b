package com.evtetec.cityorchard.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class WxLoginBean implements RealmModel {

    /**
     * access_token : ACCESS_TOKEN
     * expires_in : 7200
     * refresh_token : REFRESH_TOKEN
     * openid : OPENID
     * scope : SCOPE
     * unionid: UNIONID
     */

    public String access_token;
    /**
     * expires_in is an int count, 7200 in the sample above.
     */
    public int expires_in;
    public String refresh_token;
    /**
     * Realm keys stored rows by openid, so each openid is stored at most once.
     */
    @PrimaryKey
    public String openid;
    public String scope;
    public String unionid;
}
