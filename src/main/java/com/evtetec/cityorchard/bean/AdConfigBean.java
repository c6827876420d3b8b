/*
 * Realm-stored ad settings: an app id, an on/off flag kept as a String, and a RealmList of ad id
 * entries.
 */
package com.evtetec.cityorchard.bean;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class AdConfigBean implements RealmModel {

    public String appid;
    /**
     * 是否启动广点通
     */
    public String active;
    public RealmList<AdIdsBean> ids;
}
