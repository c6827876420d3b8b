// Stands in for Realm's runtime (its native library can't load on the JVM): the proxy that Realm's
// annotation processor makes for WxLoginBean. A managed WxLoginBean is an instance of this class.
package io.realm;

import android.util.JsonReader;

import com.evtetec.cityorchard.bean.WxLoginBean;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_evtetec_cityorchard_bean_WxLoginBeanRealmProxy extends WxLoginBean implements RealmObjectProxy {

    static final class WxLoginBeanColumnInfo extends ColumnInfo {
        WxLoginBeanColumnInfo() {
            super(WxLoginBean.class);
        }
    }

    /**
     * Holds only the class name here, whereas Realm's generated proxy also adds every persisted
     * property.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("WxLoginBean");
    }

    /**
     * schemaInfo goes unused, though Realm's generated proxy reads column keys from it.
     */
    static WxLoginBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WxLoginBeanColumnInfo();
    }

    /**
     * columnInfo, cache and flags go unused here, unlike in Realm's generated proxy.
     */
    static WxLoginBean copyOrUpdate(Realm realm, WxLoginBeanColumnInfo columnInfo, WxLoginBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.put(WxLoginBean.class, object, update);
    }

    static long insert(Realm realm, WxLoginBean object, Map<RealmModel, Long> cache) {
        return realm.row(WxLoginBean.class, object, false, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (WxLoginBean) objects.next(), cache);
        }
    }

    static long insertOrUpdate(Realm realm, WxLoginBean object, Map<RealmModel, Long> cache) {
        return realm.row(WxLoginBean.class, object, true, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (WxLoginBean) objects.next(), cache);
        }
    }

    static WxLoginBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.fromJson(WxLoginBean.class, json, update);
    }

    static WxLoginBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return realm.fromJson(WxLoginBean.class, reader);
    }

    static WxLoginBean createDetachedCopy(WxLoginBean object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return currentDepth > maxDepth || object == null ? null : Realm.detach(object);
    }
}
