// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm.internal;

/** A row of a table; the stand-in keeps its rows as the managed objects themselves. */
public interface Row {
}
