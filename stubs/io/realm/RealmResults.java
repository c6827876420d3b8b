// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The managed objects that a query found. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes these objects from the Realm (inside a transaction); true when there were any. */
    public boolean deleteAllFromRealm() {
        realm.remove(objects);
        return !objects.isEmpty();
    }
}
