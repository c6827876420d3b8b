// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

/** Base class of stored objects; the app only names it. */
public abstract class RealmObject implements RealmModel {
}
