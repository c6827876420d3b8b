/*
 * Limits the account Realm schema to the LoginBean class alone.
 */
package com.evtetec.cityorchard.manager;

import com.evtetec.cityorchard.bean.LoginBean;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {LoginBean.class},library = true)
public class AccountRealmModule {
}
