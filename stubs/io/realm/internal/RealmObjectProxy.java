// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm.internal;

import io.realm.RealmModel;

/** Marks a managed object: a proxy subclass of a model class, created through the mediator. */
public interface RealmObjectProxy {

    /** Entry of the cache that a detached copy is made with. */
    class CacheData<E extends RealmModel> {
    }
}
