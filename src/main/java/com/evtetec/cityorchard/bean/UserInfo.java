package com.evtetec.cityorchard.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * walletAmount 钱包余额
 * dsum 钻石（能量值) 只要在钻石余额page
 * bindAli 是否绑定支付宝
 * shareUrl 分享url，二维码
 * helpUrl
 * share 分享码
 */
@RealmClass
public class UserInfo implements RealmModel {
    public String nickName;
    /**
     * Realm keys stored rows by avatar, not nickName, so no two stored rows share an avatar.
     */
    @PrimaryKey
    public String avatar;
    public double walletAmount;
    public double dsum;
    /** 支付宝 **/
    public double bindAli;
    /** 0否 1是 **/
    public int certificationStatus;
    public String shareUrl;
    public String helpUrl;
    public String share;
    public double frozenDSum;
}
