/*
 * Stores the logged-in account in its own Realm file and answers login questions from it. A
 * process-wide instance holds only the Realm configuration. Every read or write opens a Realm,
 * does one operation and closes it, so callers never hold live Realm objects.
 */
package com.evtetec.cityorchard.manager;

import android.content.Context;

import com.base.library.manager.RealmManager;
import com.evtetec.cityorchard.bean.LoginBean;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AccountManager {

    private final RealmConfiguration config;
    private static volatile AccountManager manager;

    private AccountManager(Context context) {
        // 初始化Realm数据库
        Realm.init(context);
        // deleteRealmIfMigrationNeeded means a schema change wipes the file, and the stored login
        // with it, rather than failing to open.
        config = new RealmConfiguration.Builder()
                .name("account.realm")
                .deleteRealmIfMigrationNeeded()
                .modules(new AccountRealmModule())
                .schemaVersion(1)
                .build();
    }

    // 单例模式示例
    public static AccountManager getInstance(Context context) {
        // Double-checked locking on the volatile field builds one instance. The context from the
        // first call configures it, and later contexts are ignored.
        if (manager == null) {
            synchronized (AccountManager.class) {
                if (manager == null) {
                    manager = new AccountManager(context.getApplicationContext()); // 使用Application Context
                }
            }
        }
        return manager;
    }

    public LoginBean getLoginBean() {
        RealmManager realmManager = new RealmManager(Realm.getInstance(config));
        LoginBean loginBean = realmManager.findFirst(LoginBean.class);
        if (loginBean != null){
            // The object is copied out before close so the returned value stays readable after the
            // Realm is closed.
            loginBean = realmManager.copyFromRealm(loginBean);
        }
        realmManager.close();
        return loginBean;
    }

    public String getUserId() {
        LoginBean loginBean = getLoginBean();
        return loginBean != null ? loginBean.user_id : null;
    }

    public String getToken() {
        LoginBean loginBean = getLoginBean();
        return loginBean != null ? loginBean.token : null;
    }

    public void setLoginBean(LoginBean loginBean){
        if (loginBean!=null){
            RealmManager realmManager = new RealmManager(Realm.getInstance(config));
            realmManager.insertOrUpdate(loginBean);
            realmManager.close();
        }
    }

    public void clear(){
        RealmManager realmManager = new RealmManager(Realm.getInstance(config));
        realmManager.clearDatabase();
        realmManager.close();
    }

    public boolean checkLogin() {
        return getLoginBean() != null ;
    }
}
