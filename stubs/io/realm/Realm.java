// Stand-in for Realm's io.realm.Realm: a small working object store. Rows live in memory, one store
// per database file, and the whole store is written to that file as JSON on every commit.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    // Keyed by file path, so every files dir (a fresh one per Robolectric test) has its own store.
    private static final Map<String, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    private final Map<Class<?>, List<RealmModel>> store;
    // The store as JSON at beginTransaction, restored by cancelTransaction; null outside a transaction.
    private String snapshot;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(File file) {
        this.file = file;
        synchronized (STORES) {
            Map<Class<?>, List<RealmModel>> rows = STORES.get(file.getPath());
            if (rows == null) {
                rows = new LinkedHashMap<>();
                if (file.exists()) {
                    try {
                        load(rows, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
                STORES.put(file.getPath(), rows);
            }
            store = rows;
        }
    }

    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Each call gives a new instance over the store shared for that file, with none of the
     * library's per-thread caching or thread checks.
     */
    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration.file);
    }

    /**
     * The library throws when a transaction is already open, but here a second call just replaces
     * the snapshot.
     */
    public void beginTransaction() {
        snapshot = toJson();
    }

    /**
     * There is no check that a transaction is open, where the library throws, so the whole store
     * is written even with none.
     */
    public void commitTransaction() {
        try {
            Files.write(file.toPath(), toJson().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        snapshot = null;
    }

    public void cancelTransaction() {
        store.clear();
        load(store, snapshot);
        snapshot = null;
    }

    /**
     * Only a RuntimeException cancels here, while the library cancels on any Throwable, so an
     * Error leaves this transaction open.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    // Stores a copy of the object, replacing the row with the same primary key.
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        RealmModel copy = GSON.fromJson(GSON.toJsonTree(object), object.getClass());
        int index = indexOf(copy);
        if (index < 0) rows(object.getClass()).add(copy);
        else rows(object.getClass()).set(index, copy);
    }

    // The returned object is the stored row itself, so setters called before commit are saved.
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            primaryKey(clazz).set(object, primaryKeyValue);
            if (indexOf(object) >= 0)
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            rows(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * This only sets the flag: nothing here checks it, while the library throws when a closed
     * instance is used.
     */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    List<RealmModel> rows(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    boolean delete(List<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) rows(object.getClass()).removeIf(row -> row == object);
        return !objects.isEmpty();
    }

    static Object value(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + fieldName);
    }

    private void checkInTransaction() {
        if (snapshot == null)
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    // Index of the stored row with the same primary key as row; -1 if none or the class has no key.
    private int indexOf(RealmModel row) {
        Field key = primaryKey(row.getClass());
        List<RealmModel> rows = rows(row.getClass());
        for (int i = 0; key != null && i < rows.size(); i++) {
            if (Objects.equals(value(rows.get(i), key.getName()), value(row, key.getName()))) return i;
        }
        return -1;
    }

    private String toJson() {
        JsonObject json = new JsonObject();
        for (Entry<Class<?>, List<RealmModel>> entry : store.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmModel row : entry.getValue()) rows.add(GSON.toJsonTree(row));
            json.add(entry.getKey().getName(), rows);
        }
        return json.toString();
    }

    private static void load(Map<Class<?>, List<RealmModel>> store, String json) {
        for (Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            try {
                Class<?> clazz = Class.forName(entry.getKey());
                List<RealmModel> rows = new ArrayList<>();
                for (JsonElement row : entry.getValue().getAsJsonArray()) rows.add((RealmModel) GSON.fromJson(row, clazz));
                store.put(clazz, rows);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
