// Stands in for Realm's runtime (its native library can't load on the JVM): the proxy that Realm's
// annotation processor makes for UserInfo. A managed UserInfo is an instance of this class.
package io.realm;

import android.util.JsonReader;

import com.evtetec.cityorchard.bean.UserInfo;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_evtetec_cityorchard_bean_UserInfoRealmProxy extends UserInfo implements RealmObjectProxy {

    static final class UserInfoColumnInfo extends ColumnInfo {
        UserInfoColumnInfo() {
            super(UserInfo.class);
        }
    }

    /**
     * Holds just the class name and no properties, unlike Realm's generated proxy, which lists
     * every persisted field.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("UserInfo");
    }

    static UserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoColumnInfo();
    }

    /**
     * Leaves columnInfo, cache and flags unused, whereas Realm's proxy checks the cache so a
     * repeated object is copied once.
     */
    static UserInfo copyOrUpdate(Realm realm, UserInfoColumnInfo columnInfo, UserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return realm.put(UserInfo.class, object, update);
    }

    static long insert(Realm realm, UserInfo object, Map<RealmModel, Long> cache) {
        return realm.row(UserInfo.class, object, false, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (UserInfo) objects.next(), cache);
        }
    }

    static long insertOrUpdate(Realm realm, UserInfo object, Map<RealmModel, Long> cache) {
        return realm.row(UserInfo.class, object, true, cache);
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (UserInfo) objects.next(), cache);
        }
    }

    static UserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.fromJson(UserInfo.class, json, update);
    }

    static UserInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return realm.fromJson(UserInfo.class, reader);
    }

    static UserInfo createDetachedCopy(UserInfo object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return currentDepth > maxDepth || object == null ? null : Realm.detach(object);
    }
}
