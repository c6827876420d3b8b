// Stands in for Realm's runtime (its native library can't load on the JVM): the proxy that Realm's
// annotation processor makes for WordInfoBean. A managed WordInfoBean is an instance of this class.
package io.realm;

import android.util.JsonReader;

import com.evtetec.cityorchard.bean.WordInfoBean;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_evtetec_cityorchard_bean_WordInfoBeanRealmProxy extends WordInfoBean implements RealmObjectProxy {

    static final class WordInfoBeanColumnInfo extends ColumnInfo {
        WordInfoBeanColumnInfo() {
            super(WordInfoBean.class);
        }
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("WordInfoBean");
    }

    /**
     * Ignores schemaInfo, which Realm's generated proxy reads column keys from.
     */
    static WordInfoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WordInfoBeanColumnInfo();
    }

    /**
     * Ignores columnInfo, cache and flags, which Realm's generated proxy uses to reuse already
     * copied objects and to apply import flags.
     */
    static WordInfoBean copyOrUpdate(Realm realm, WordInfoBeanColumnInfo columnInfo, WordInfoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.put(WordInfoBean.class, object, update);
    }

    static long insert(Realm realm, WordInfoBean object, Map<RealmModel, Long> cache) {
        return realm.row(WordInfoBean.class, object, false, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (WordInfoBean) objects.next(), cache);
        }
    }

    static long insertOrUpdate(Realm realm, WordInfoBean object, Map<RealmModel, Long> cache) {
        return realm.row(WordInfoBean.class, object, true, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (WordInfoBean) objects.next(), cache);
        }
    }

    static WordInfoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.fromJson(WordInfoBean.class, json, update);
    }

    static WordInfoBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return realm.fromJson(WordInfoBean.class, reader);
    }

    /**
     * Ignores the cache, which Realm's generated proxy uses to reuse copies it has already made.
     */
    static WordInfoBean createDetachedCopy(WordInfoBean object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return currentDepth > maxDepth || object == null ? null : Realm.detach(object);
    }
}
