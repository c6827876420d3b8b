// Stands in for Realm's runtime (its native library can't load on the JVM): the proxy that Realm's
// annotation processor makes for AdConfigBean. A managed AdConfigBean is an instance of this class.
package io.realm;

import android.util.JsonReader;

import com.evtetec.cityorchard.bean.AdConfigBean;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_evtetec_cityorchard_bean_AdConfigBeanRealmProxy extends AdConfigBean implements RealmObjectProxy {

    static final class AdConfigBeanColumnInfo extends ColumnInfo {
        AdConfigBeanColumnInfo() {
            super(AdConfigBean.class);
        }
    }

    /**
     * Names the class but lists no properties, whereas Realm's generated proxy lists every
     * persisted field with its type.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("AdConfigBean");
    }

    static AdConfigBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdConfigBeanColumnInfo();
    }

    /**
     * Ignores columnInfo, cache and flags; Realm's proxy uses the cache so an object reached twice
     * is copied once.
     */
    static AdConfigBean copyOrUpdate(Realm realm, AdConfigBeanColumnInfo columnInfo, AdConfigBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.put(AdConfigBean.class, object, update);
    }

    static long insert(Realm realm, AdConfigBean object, Map<RealmModel, Long> cache) {
        return realm.row(AdConfigBean.class, object, false, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (AdConfigBean) objects.next(), cache);
        }
    }

    static long insertOrUpdate(Realm realm, AdConfigBean object, Map<RealmModel, Long> cache) {
        return realm.row(AdConfigBean.class, object, true, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (AdConfigBean) objects.next(), cache);
        }
    }

    static AdConfigBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.fromJson(AdConfigBean.class, json, update);
    }

    static AdConfigBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return realm.fromJson(AdConfigBean.class, reader);
    }

    static AdConfigBean createDetachedCopy(AdConfigBean object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return currentDepth > maxDepth || object == null ? null : Realm.detach(object);
    }
}
