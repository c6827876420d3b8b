/*
 * Plain user profile; unlike the Realm-backed UserInfo, walletAmount and certificationStatus are
 * strings here, while dsum, bindAli and frozenDSum are ints.
 */
package com.evtetec.cityorchard.bean;

public class UserInfoBean {
    public String nickName;
    public String avatar;
    public String walletAmount;
    public String partnerUrl;
    public int dsum;
    public int user_id;
    public String helpUrl;
    /** 支付宝 **/
    public int bindAli;
    /** 0否 1是 **/
    public String certificationStatus;
    public String shareUrl;
    public String share;
    public String phone;
    public int frozenDSum;
    public int todayBonus;
}
