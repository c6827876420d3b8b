// Stands in for Realm's runtime (its native library can't load on the JVM): the proxy that Realm's
// annotation processor makes for LoginBean. A managed LoginBean is an instance of this class.
package io.realm;

import android.util.JsonReader;

import com.evtetec.cityorchard.bean.LoginBean;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_evtetec_cityorchard_bean_LoginBeanRealmProxy extends LoginBean implements RealmObjectProxy {

    static final class LoginBeanColumnInfo extends ColumnInfo {
        LoginBeanColumnInfo() {
            super(LoginBean.class);
        }
    }

    /**
     * Gives the class name without any properties, whereas Realm's generated proxy declares each
     * persisted field and its type.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("LoginBean");
    }

    static LoginBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoginBeanColumnInfo();
    }

    /**
     * Drops columnInfo, cache and flags; Realm's proxy relies on the cache so an object met twice
     * is copied only once.
     */
    static LoginBean copyOrUpdate(Realm realm, LoginBeanColumnInfo columnInfo, LoginBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.put(LoginBean.class, object, update);
    }

    static long insert(Realm realm, LoginBean object, Map<RealmModel, Long> cache) {
        return realm.row(LoginBean.class, object, false, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (LoginBean) objects.next(), cache);
        }
    }

    static long insertOrUpdate(Realm realm, LoginBean object, Map<RealmModel, Long> cache) {
        return realm.row(LoginBean.class, object, true, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (LoginBean) objects.next(), cache);
        }
    }

    static LoginBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.fromJson(LoginBean.class, json, update);
    }

    static LoginBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return realm.fromJson(LoginBean.class, reader);
    }

    static LoginBean createDetachedCopy(LoginBean object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return currentDepth > maxDepth || object == null ? null : Realm.detach(object);
    }
}
