// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

/** Options of copyOrUpdate; the app passes none. */
public enum ImportFlag {
}
