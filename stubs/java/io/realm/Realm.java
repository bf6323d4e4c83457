/* Stand-in for Realm's io.realm.Realm (not served here): records kept in memory per class and written to a file on every commit. */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the records of one configuration, per class in insertion order. While a configuration is
 * open, getInstance returns the same Realm and counts the opens; close counts down and at 0 the
 * records are dropped, so the next getInstance reads them back from the file.
 */
public class Realm {

    /**
     * Directory the configurations keep their files in, taken from the context given to init.
     */
    static File filesDir;

    private static RealmConfiguration defaultConfiguration;

    /**
     * Open Realms keyed by the absolute path of their file.
     */
    private static final Map<String, Realm> openRealms = new HashMap<>();

    private final RealmConfiguration configuration;

    /**
     * Records by class name. The whole map is written as one object, so a record linked from
     * another record is the same object after reading it back.
     */
    private final LinkedHashMap<String, ArrayList<RealmObject>> store;

    private int openCount;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = load(new File(configuration.getPath()));
    }

    /**
     * Must be called once, before any configuration is built.
     */
    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * With no setDefaultConfiguration call, defaultConfiguration is null and this fails, unlike
     * the library, whose init already sets a default configuration.
     */
    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    /**
     * Returns the open Realm of this configuration, or opens it from its file.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // All threads share one Realm per path here, while the library gives each thread its own
        // instance.
        Realm realm = openRealms.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            openRealms.put(configuration.getPath(), realm);
        }
        realm.openCount++;
        return realm;
    }

    /**
     * How many times the Realm of this configuration is open; 0 when it is closed.
     */
    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        Realm realm = openRealms.get(configuration.getPath());
        return realm == null ? 0 : realm.openCount;
    }

    /**
     * Counts one open down; the last close drops the records kept in memory.
     */
    public void close() {
        synchronized (Realm.class) {
            if (openCount > 0 && --openCount == 0) {
                openRealms.remove(configuration.getPath());
            }
        }
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in "
                    + configuration.getPath());
        }
        inTransaction = true;
    }

    /**
     * Ends the transaction and writes every record of this Realm to its file.
     */
    public void commitTransaction() {
        // Setters on records have no transaction check in this stub, so changes made outside a
        // transaction are written too; the library throws on them.
        checkInTransaction();
        inTransaction = false;
        save();
    }

    /**
     * Creates and keeps a new record; its RealmList fields start as empty lists.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            for (Field field : clazz.getDeclaredFields()) {
                if (field.getType() == RealmList.class) {
                    field.setAccessible(true);
                    field.set(object, new RealmList<>());
                }
            }
            records(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create a record of " + clazz.getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a "
                    + "transaction.");
        }
    }

    /**
     * The kept records of a class, in the order they were created.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> records(Class<E> clazz) {
        ArrayList<RealmObject> records = store.get(clazz.getName());
        if (records == null) {
            records = new ArrayList<>();
            store.put(clazz.getName(), records);
        }
        return (List<E>) records;
    }

    private void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(configuration.getPath()))) {
            out.writeObject(store);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.getPath(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static LinkedHashMap<String, ArrayList<RealmObject>> load(File file) {
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try (ObjectInputStream in = new RecordInputStream(new FileInputStream(file))) {
            return (LinkedHashMap<String, ArrayList<RealmObject>>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file.getAbsolutePath(), e);
        }
    }

    /**
     * Resolves the record classes through the loader of this class, which under a test sandbox is
     * not the one ObjectInputStream would pick.
     */
    private static class RecordInputStream extends ObjectInputStream {

        RecordInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException {
            return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
        }
    }
}
