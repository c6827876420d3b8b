// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm.internal;

/** The schema of one model class, named as the mediator names it. */
public class OsObjectSchemaInfo {
    public final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }
}
