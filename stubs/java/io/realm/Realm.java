/*
 * Stand-in for Realm (its native library can't load here): an in-memory object store shared by
 * every instance on every thread, for as long as the process lives.
 *
 * Objects are kept by class. copyToRealmOrUpdate stores a copy of an unmanaged object, or updates
 * in place the stored object with the same @PrimaryKey, so objects read from the store and changed
 * inside a transaction stay changed; RealmList fields holding RealmObjects are stored along with
 * their owner. Write transactions run one at a time; one that throws leaves the set of stored
 * objects as it was. Async transactions run in order on one background thread, and their callbacks
 * come back on the calling thread's looper. An instance from getDefaultInstance counts as open until
 * it is closed, and a closed instance can't be used.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger OPEN = new AtomicInteger();
    private static RealmConfiguration defaultConfiguration;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Does nothing here, so every call works without it. Realm's init loads its native library and
     * keeps the context, and Realm throws IllegalStateException if it is used before init is
     * called.
     */
    public static void init(Context context) {
    }

    public static Object getDefaultModule() {
        return new Object();
    }

    /** Every instance shares the one in-memory store, whatever the configuration. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        OPEN.incrementAndGet();
        return new Realm();
    }

    /** The instances opened by getDefaultInstance, on every thread, that are not closed yet. */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        // The configuration is ignored here, so the count covers open instances of every
        // configuration. Realm counts only those opened with the given one.
        return OPEN.get();
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            OPEN.decrementAndGet();
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        // The lock is reentrant, so a transaction started inside another on the same thread simply
        // nests here, while Realm throws IllegalStateException. On failure, only the lists of
        // stored objects go back to the snapshot, and field values changed on stored objects stay
        // changed. Realm rolls back every change made in the transaction.
        Store.LOCK.lock();
        Map<Class<?>, List<RealmObject>> before = Store.snapshot();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            Store.restore(before);
            throw e;
        } finally {
            Store.LOCK.unlock();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkOpen();
        Looper looper = Looper.myLooper();
        Handler handler = looper == null ? null : new Handler(looper);
        ASYNC.execute(() -> {
            Runnable result;
            try {
                new Realm().executeTransaction(transaction);
                result = onSuccess == null ? null : onSuccess::onSuccess;
            } catch (RuntimeException e) {
                result = onError == null ? null : () -> onError.onError(e);
            }
            if (result != null) {
                if (handler == null) {
                    result.run();
                } else {
                    handler.post(result);
                }
            }
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return Store.put(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(Store.put(object, true));
        }
        return stored;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return Store.put(object, false);
    }

    public void insertOrUpdate(RealmObject object) {
        Store.put(object, true);
    }

    /**
     * This clears the class even outside a write transaction, and no snapshot is kept for it.
     * Realm throws IllegalStateException for a delete outside a transaction.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        Store.LOCK.lock();
        try {
            Store.objects.remove(clazz);
        } finally {
            Store.LOCK.unlock();
        }
    }

    /** Reads a JSON array of objects whose names are the class's field names, and stores them. */
    public <E extends RealmObject> void createAllFromJson(Class<E> clazz, String json) {
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : array) {
            Store.put(gson.fromJson(element, clazz), true);
        }
    }

    /** The objects of every Realm instance. */
    static final class Store {
        static final ReentrantLock LOCK = new ReentrantLock();
        static final Map<Class<?>, List<RealmObject>> objects = new HashMap<>();
        private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

        static <E extends RealmObject> List<E> all(Class<E> clazz) {
            LOCK.lock();
            try {
                List<E> items = new ArrayList<>();
                for (RealmObject item : objects.getOrDefault(clazz, new ArrayList<>())) {
                    items.add(clazz.cast(item));
                }
                return items;
            } finally {
                LOCK.unlock();
            }
        }

        static void remove(RealmObject object) {
            LOCK.lock();
            try {
                List<RealmObject> items = objects.get(object.getClass());
                if (items != null) {
                    items.removeIf(item -> item == object);
                }
            } finally {
                LOCK.unlock();
            }
        }

        static Map<Class<?>, List<RealmObject>> snapshot() {
            Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
            objects.forEach((clazz, items) -> copy.put(clazz, new ArrayList<>(items)));
            return copy;
        }

        static void restore(Map<Class<?>, List<RealmObject>> snapshot) {
            objects.clear();
            objects.putAll(snapshot);
        }

        @SuppressWarnings("unchecked")
        static <E extends RealmObject> E put(E object, boolean update) {
            LOCK.lock();
            try {
                return (E) store(object, update, new IdentityHashMap<>());
            } finally {
                LOCK.unlock();
            }
        }

        private static RealmObject store(RealmObject object, boolean update,
                                         Map<RealmObject, RealmObject> done) {
            if (done.containsKey(object)) {
                return done.get(object);
            }
            List<RealmObject> items = objects.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            RealmObject target = null;
            for (RealmObject item : items) {
                if (item == object || (key != null && Objects.equals(read(item, key), read(object, key)))) {
                    target = item;
                    break;
                }
            }
            if (target != null && target != object && !update) {
                // A duplicate primary key throws IllegalArgumentException here. Realm throws its
                // RealmPrimaryKeyConstraintException instead.
                throw new IllegalArgumentException("Primary key already stored: " + read(object, key));
            }
            if (target == null) {
                target = newInstance(object.getClass());
                items.add(target);
            }
            done.put(object, target);
            for (Field field : fields(object.getClass())) {
                Object value = read(object, field);
                // Only RealmList fields are followed. A field holding a single RealmObject is
                // written as the same reference, and that object is not stored itself, while Realm
                // copies every linked object along with its owner.
                if (value instanceof RealmList) {
                    RealmList<Object> stored = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        stored.add(element instanceof RealmObject
                                ? store((RealmObject) element, true, done) : element);
                    }
                    value = stored;
                }
                write(target, field, value);
            }
            return target;
        }

        private static RealmObject newInstance(Class<?> clazz) {
            try {
                java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No no-argument constructor in " + clazz, e);
            }
        }

        private static List<Field> fields(Class<?> clazz) {
            synchronized (FIELDS) {
                return FIELDS.computeIfAbsent(clazz, c -> {
                    List<Field> list = new ArrayList<>();
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            list.add(field);
                        }
                    }
                    return list;
                });
            }
        }

        private static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static Object read(Object item, String fieldName) {
            for (Field field : fields(item.getClass())) {
                if (field.getName().equals(fieldName)) {
                    return read(item, field);
                }
            }
            throw new IllegalArgumentException("No field " + fieldName + " in " + item.getClass());
        }

        private static Object read(Object item, Field field) {
            try {
                return field.get(item);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void write(Object item, Field field, Object value) {
            try {
                field.set(item, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
