/*
 * Realm model holding a WeChat user's profile fields; openid is the primary key, so Realm allows
 * one row per openid value.
 */
package com.evtetec.cityorchard.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * 描述: 微信用户信息
 */
@RealmClass
public class WxUserInfo implements RealmModel {
    @PrimaryKey
    public String openid;//微信用户标识
    public String nickname;//昵称
    public int sex;//性别
    public String city;
    public String country;
    public String headimgurl;
    public String province;
    public String unionid;
}
