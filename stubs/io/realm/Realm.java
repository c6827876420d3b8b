// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

import android.content.Context;
import android.util.JsonReader;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * A Realm of one configuration. Its objects live in memory, shared by every open instance of the
 * same file, and are written as JSON to files dir / name on each commit; the file is read again
 * when the first instance is opened. Managed objects are the proxies that the mediator makes.
 */
public class Realm extends BaseRealm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /**
     * Instances of one file share these objects with every thread, whereas the library confines
     * each instance and its objects to the thread that opened it.
     */
    private static final Map<File, Store> STORES = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final RealmConfiguration configuration;
    private final RealmSchema schema;
    private final Store store;
    private boolean closed;
    /** The data as it was at beginTransaction; not null while a transaction is open. */
    private JsonObject snapshot;

    /** The objects of one file, and the lock that lets one transaction write at a time. */
    private static final class Store {
        final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        int instances;
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        schema = new RealmSchema(configuration);
        synchronized (STORES) {
            Store opened = STORES.get(configuration.file);
            if (opened == null) {
                opened = new Store();
                STORES.put(configuration.file, opened);
                store = opened;
                try {
                    read();
                } catch (RuntimeException e) {
                    STORES.remove(configuration.file);
                    throw e;
                }
            } else {
                store = opened;
            }
            store.instances++;
        }
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != app) {
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a new instance, counted in its store, whereas the library hands back one
        // cached, reference-counted instance per thread and configuration.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    /** An open transaction is cancelled; the last instance of a file lets its objects go. */
    public void close() {
        if (closed) {
            return;
        }
        if (snapshot != null) {
            cancelTransaction();
        }
        closed = true;
        synchronized (STORES) {
            if (--store.instances == 0) {
                STORES.remove(configuration.file);
            }
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.file);
        }
        store.writeLock.lock();
        synchronized (store) {
            snapshot = json();
        }
    }

    /** Writes the file; when that fails the transaction stays open, so it can be cancelled. */
    public void commitTransaction() {
        checkInTransaction();
        synchronized (store) {
            write();
        }
        snapshot = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            // load builds new row objects from the snapshot, so managed objects fetched before the
            // cancel are no longer the stored ones and keep any change made in the transaction,
            // whereas in the library they stay valid and show the old values.
            load(snapshot);
        }
        snapshot = null;
        store.writeLock.unlock();
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        configuration.mediator.insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        configuration.mediator.insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        configuration.mediator.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        configuration.mediator.insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return configuration.mediator.copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealm(object));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        requirePrimaryKey(modelClass(object));
        return configuration.mediator.copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkInTransaction();
        requirePrimaryKey(clazz);
        try {
            return configuration.mediator.createOrUpdateUsingJsonObject(clazz, this, new JSONObject(json), true);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not create a JSON object from the string", e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        schema.getColumnInfo(clazz);
        synchronized (store) {
            table(clazz).clear();
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            for (Class<? extends RealmModel> clazz : configuration.classes) {
                table(clazz).clear();
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        schema.getColumnInfo(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!(realmObject instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.mediator.createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    // ---- used by RealmQuery, RealmResults and the proxies ----

    List<RealmModel> rows(Class<? extends RealmModel> clazz) {
        checkOpen();
        synchronized (store) {
            // This is a copy taken at the time of the call, whereas the library's query results
            // are live and follow later writes.
            return new ArrayList<>(table(clazz));
        }
    }

    void remove(List<? extends RealmModel> objects) {
        checkInTransaction();
        synchronized (store) {
            for (RealmModel object : objects) {
                table(modelClass(object)).remove(object);
            }
        }
    }

    /** Stores object (update: over the stored one with its primary key) and returns the managed object. */
    <E extends RealmModel> E put(Class<E> clazz, E object, boolean update) {
        checkInTransaction();
        return add(clazz, object, update, null);
    }

    /** insert/insertOrUpdate of one object: its row index, once per object in cache. */
    <E extends RealmModel> long row(Class<E> clazz, E object, boolean update, Map<RealmModel, Long> cache) {
        Long index = cache.get(object);
        if (index == null) {
            E row = put(clazz, object, update);
            synchronized (store) {
                index = (long) table(clazz).indexOf(row);
            }
            cache.put(object, index);
        }
        return index;
    }

    /** Creates (or with update, updates the fields that the JSON holds of) the object with its key. */
    <E extends RealmModel> E fromJson(Class<E> clazz, JSONObject json, boolean update) {
        checkInTransaction();
        JsonObject tree = JsonParser.parseString(json.toString()).getAsJsonObject();
        return add(clazz, GSON.fromJson(tree, clazz), update, tree.keySet());
    }

    <E extends RealmModel> E fromJson(Class<E> clazz, JsonReader reader) throws IOException {
        checkInTransaction();
        return add(clazz, GSON.fromJson(read(reader), clazz), false, null);
    }

    /** A plain copy of a stored object: every stored field, lists with their elements. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E detach(E object) {
        try {
            E copy = (E) modelClass(object).getDeclaredConstructor().newInstance();
            copy(object, copy, null);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- internals ----

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void requirePrimaryKey(Class<? extends RealmModel> clazz) {
        if (schema.getColumnInfo(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = store.tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.tables.put(clazz, table);
        }
        return table;
    }

    private <E extends RealmModel> E add(Class<E> clazz, E object, boolean update, Set<String> fields) {
        ColumnInfo info = schema.getColumnInfo(clazz);
        synchronized (store) {
            List<RealmModel> table = table(clazz);
            if (table.contains(object)) {
                return object;
            }
            RealmModel row = null;
            if (info.primaryKey != null) {
                Object key = get(info.primaryKey, object);
                for (RealmModel stored : table) {
                    if (Objects.equals(get(info.primaryKey, stored), key)) {
                        row = stored;
                    }
                }
                if (row != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
            if (row == null) {
                row = configuration.mediator.newInstance(clazz, this, null, info, false, Collections.<String>emptyList());
                table.add(row);
                fields = null;
            }
            copy(object, row, fields);
            return clazz.cast(row);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClass(RealmModel object) {
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
    }

    /** Copies the stored fields (only those named in fields, when not null) from one object to another. */
    private static void copy(RealmModel from, RealmModel to, Set<String> fields) {
        for (Field field : modelClass(from).getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || (fields != null && !fields.contains(field.getName()))) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(to, copyValue(field.get(from)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object copyValue(Object value) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element));
            }
            return list;
        }
        // A linked object is stored as a detached copy inside its owner, not as a row of its own
        // table, so two owners never share it, whereas the library stores links to rows of the
        // linked class.
        return value instanceof RealmModel ? detach((RealmModel) value) : value;
    }

    /** This configuration's objects as JSON: the schema version and one array per class. */
    private JsonObject json() {
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", configuration.schemaVersion);
        for (Class<? extends RealmModel> clazz : configuration.classes) {
            JsonArray rows = new JsonArray();
            for (RealmModel row : table(clazz)) {
                rows.add(GSON.toJsonTree(row, clazz));
            }
            root.add(configuration.mediator.getSimpleClassNameImpl(clazz), rows);
        }
        return root;
    }

    private void load(JsonObject root) {
        for (Class<? extends RealmModel> clazz : configuration.classes) {
            table(clazz).clear();
            JsonElement rows = root.get(configuration.mediator.getSimpleClassNameImpl(clazz));
            if (rows != null) {
                load(clazz, rows.getAsJsonArray());
            }
        }
    }

    private <E extends RealmModel> void load(Class<E> clazz, JsonArray rows) {
        for (JsonElement row : rows) {
            add(clazz, GSON.fromJson(row, clazz), false, null);
        }
    }

    /** Reads the file; one of another schema version or unreadable is deleted when the configuration allows it. */
    private void read() {
        File file = configuration.file;
        if (!file.exists()) {
            return;
        }
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        try {
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            // Only the stored schemaVersion is compared, whereas the library also detects changed
            // fields of a class under an unchanged version.
            if (root.get("schemaVersion").getAsLong() != configuration.schemaVersion) {
                throw new IllegalStateException("Schema version " + root.get("schemaVersion") + " of the file, " + configuration.schemaVersion + " expected");
            }
            load(root);
        } catch (RuntimeException e) {
            if (!configuration.deleteRealmIfMigrationNeeded) {
                throw new IllegalStateException("Migration is required for " + file, e);
            }
            store.tables.clear();
            file.delete();
        }
    }

    private void write() {
        File file = configuration.file;
        File temp = new File(file.getPath() + ".tmp");
        try {
            file.getParentFile().mkdirs();
            Files.write(temp.toPath(), json().toString().getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    private static JsonElement read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.add(reader.nextName(), read(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JsonArray array = new JsonArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            case NULL:
                reader.nextNull();
                return JsonNull.INSTANCE;
            case BOOLEAN:
                return new JsonPrimitive(reader.nextBoolean());
            default:
                return new JsonPrimitive(reader.nextString());
        }
    }
}
