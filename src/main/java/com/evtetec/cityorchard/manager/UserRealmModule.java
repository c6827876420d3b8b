/*
 * Limits the user Realm schema to the WxUserInfo class alone.
 */
package com.evtetec.cityorchard.manager;

import com.evtetec.cityorchard.bean.WxUserInfo;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {WxUserInfo.class},library = true)
public class UserRealmModule {
}
