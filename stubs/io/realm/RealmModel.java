// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

/** Marks a class whose objects a Realm stores. */
public interface RealmModel {
}
