// Stands in for Realm's runtime (its native library can't load on the JVM): the proxy that Realm's
// annotation processor makes for AdIdsBean. A managed AdIdsBean is an instance of this class.
package io.realm;

import android.util.JsonReader;

import com.evtetec.cityorchard.bean.AdIdsBean;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_evtetec_cityorchard_bean_AdIdsBeanRealmProxy extends AdIdsBean implements RealmObjectProxy {

    static final class AdIdsBeanColumnInfo extends ColumnInfo {
        AdIdsBeanColumnInfo() {
            super(AdIdsBean.class);
        }
    }

    /**
     * Holds the class name only, with no properties, unlike Realm's generated proxy, which
     * describes each persisted field.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("AdIdsBean");
    }

    static AdIdsBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdIdsBeanColumnInfo();
    }

    /**
     * The column info, cache and flags go unused here, while Realm's proxy consults the cache to
     * copy a shared object only once.
     */
    static AdIdsBean copyOrUpdate(Realm realm, AdIdsBeanColumnInfo columnInfo, AdIdsBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.put(AdIdsBean.class, object, update);
    }

    static long insert(Realm realm, AdIdsBean object, Map<RealmModel, Long> cache) {
        return realm.row(AdIdsBean.class, object, false, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (AdIdsBean) objects.next(), cache);
        }
    }

    static long insertOrUpdate(Realm realm, AdIdsBean object, Map<RealmModel, Long> cache) {
        return realm.row(AdIdsBean.class, object, true, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (AdIdsBean) objects.next(), cache);
        }
    }

    static AdIdsBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.fromJson(AdIdsBean.class, json, update);
    }

    static AdIdsBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return realm.fromJson(AdIdsBean.class, reader);
    }

    static AdIdsBean createDetachedCopy(AdIdsBean object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return currentDepth > maxDepth || object == null ? null : Realm.detach(object);
    }
}
