// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

import java.util.ArrayList;

/** A list field of a model class; stored with the object that holds it. */
public class RealmList<E> extends ArrayList<E> {
}
