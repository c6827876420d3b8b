// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm.internal;

import java.util.Collection;

/** The schemas of all classes of one configuration. */
public class OsSchemaInfo {
    public final Collection<OsObjectSchemaInfo> objectSchemaInfos;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        this.objectSchemaInfos = objectSchemaInfos;
    }
}
