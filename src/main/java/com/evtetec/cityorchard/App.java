package com.evtetec.cityorchard;

import android.app.Application;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.evtetec.cityorchard.bean.LoginBean;
import com.evtetec.cityorchard.manager.AccountManager;
import com.evtetec.cityorchard.manager.MainRealmModule;
import com.evtetec.cityorchard.utils.AesUtil;
import com.kingja.loadsir.core.LoadSir;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up what every screen needs before the first one opens: the default Realm that BaseActivity opens,
 * LoadSir's state pages, and the stored user's signing key.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .modules(new MainRealmModule())
                .deleteRealmIfMigrationNeeded()
                .build());
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NoNetWorkCallBack())
                .commit();
        // A returning user's first request (the token refresh) is signed with the stored key.
        LoginBean loginBean = AccountManager.getInstance(this).getLoginBean();
        if (loginBean != null) {
            AesUtil.ENCRYPT_KEY = AesUtil.decrypt("", loginBean.encryptKey);
        }
    }
}
