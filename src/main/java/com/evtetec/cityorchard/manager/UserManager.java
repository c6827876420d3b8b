/*
 * Keeps the current WxUserInfo in its own Realm file, apart from the account file. One
 * process-wide instance holds only the configuration, and each method opens a Realm, performs one
 * action and closes it.
 */
package com.evtetec.cityorchard.manager;

import android.content.Context;

import com.base.library.manager.RealmManager;
import com.evtetec.cityorchard.bean.WxUserInfo;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class UserManager {

    private RealmConfiguration config;
    private static volatile UserManager manager;

    private UserManager(Context context) {
        // 初始化Realm数据库
        Realm.init(context);
        config = new RealmConfiguration.Builder()
                .name("user.realm")
                .deleteRealmIfMigrationNeeded()
                .modules(new UserRealmModule())
                .schemaVersion(1)
                .build();
    }

    // 单例模式示例
    public static UserManager getInstance(Context context) {
        // Double-checked locking; the first caller's application context configures the singleton.
        if (manager == null) {
            synchronized (UserManager.class) {
                if (manager == null) {
                    manager = new UserManager(context.getApplicationContext()); // 使用Application Context
                }
            }
        }
        return manager;
    }

    public WxUserInfo getCurUser(){
        RealmManager realmManager = new RealmManager(Realm.getInstance(config));
        WxUserInfo wxUserInfo = realmManager.findFirst(WxUserInfo.class);
        if (wxUserInfo != null){
            // A detached copy, so the result stays usable once the Realm closes; null is returned
            // when nothing is stored.
            wxUserInfo = realmManager.copyFromRealm(wxUserInfo);
        }
        realmManager.close();
        return wxUserInfo;
    }

    public void clear(){
        RealmManager realmManager = new RealmManager(Realm.getInstance(config));
        realmManager.clearDatabase();
        realmManager.close();
    }

    public void setCurUser(WxUserInfo userInfo){
        // A null user is ignored rather than clearing the stored one; clear does that.
        if (userInfo!=null){
            RealmManager realmManager = new RealmManager(Realm.getInstance(config));
            realmManager.insertOrUpdate(userInfo);
            realmManager.close();
        }
    }

}
