// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

/**
 * The columns of one model class: its stored fields and its @PrimaryKey field (null when it has none).
 */
public abstract class ColumnInfo {
    public final Field primaryKey;
    private final Class<? extends RealmModel> clazz;

    protected ColumnInfo(Class<? extends RealmModel> clazz) {
        this.clazz = clazz;
        Field key = null;
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                key = f;
            }
        }
        primaryKey = key;
    }

    /** The stored field of this name; an unknown or static field throws as Realm does. */
    public Field field(String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                return f;
            }
        } catch (NoSuchFieldException ignored) {
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
