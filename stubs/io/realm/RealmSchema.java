// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** The classes of one configuration, with their column info made by the mediator. */
public class RealmSchema {
    private final RealmConfiguration configuration;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final OsSchemaInfo schemaInfo;

    RealmSchema(RealmConfiguration configuration) {
        this.configuration = configuration;
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = configuration.mediator.getExpectedObjectSchemaInfoMap();
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Class<? extends RealmModel> clazz : configuration.classes) {
            infos.add(expected.get(clazz));
        }
        schemaInfo = new OsSchemaInfo(infos);
    }

    synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        if (!configuration.classes.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            info = configuration.mediator.createColumnInfo(clazz, schemaInfo);
            columnInfos.put(clazz, info);
        }
        return info;
    }
}
