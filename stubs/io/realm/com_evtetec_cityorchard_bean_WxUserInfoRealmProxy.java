// Stands in for Realm's runtime (its native library can't load on the JVM): the proxy that Realm's
// annotation processor makes for WxUserInfo. A managed WxUserInfo is an instance of this class.
package io.realm;

import android.util.JsonReader;

import com.evtetec.cityorchard.bean.WxUserInfo;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_evtetec_cityorchard_bean_WxUserInfoRealmProxy extends WxUserInfo implements RealmObjectProxy {

    static final class WxUserInfoColumnInfo extends ColumnInfo {
        WxUserInfoColumnInfo() {
            super(WxUserInfo.class);
        }
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("WxUserInfo");
    }

    /**
     * The schema info argument is ignored, while Realm's generated proxy takes each column key
     * from it.
     */
    static WxUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WxUserInfoColumnInfo();
    }

    /**
     * Unlike Realm's generated proxy, this ignores columnInfo, the copy cache and the import
     * flags.
     */
    static WxUserInfo copyOrUpdate(Realm realm, WxUserInfoColumnInfo columnInfo, WxUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.put(WxUserInfo.class, object, update);
    }

    static long insert(Realm realm, WxUserInfo object, Map<RealmModel, Long> cache) {
        return realm.row(WxUserInfo.class, object, false, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (WxUserInfo) objects.next(), cache);
        }
    }

    static long insertOrUpdate(Realm realm, WxUserInfo object, Map<RealmModel, Long> cache) {
        return realm.row(WxUserInfo.class, object, true, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (WxUserInfo) objects.next(), cache);
        }
    }

    static WxUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.fromJson(WxUserInfo.class, json, update);
    }

    static WxUserInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return realm.fromJson(WxUserInfo.class, reader);
    }

    /**
     * The cache is ignored, whereas Realm's generated proxy reuses copies already made through it.
     */
    static WxUserInfo createDetachedCopy(WxUserInfo object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return currentDepth > maxDepth || object == null ? null : Realm.detach(object);
    }
}
