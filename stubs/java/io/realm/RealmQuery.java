/* Stand-in for Realm's io.realm.RealmQuery (not served here): filters the records of one class by field values. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Starts with every record of the class, in creation order, and keeps the ones that match.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> matches;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        // A copy taken now; the library's results are live and follow later changes.
        this.matches = new ArrayList<>(realm.records(clazz));
    }

    /**
     * Keeps the records whose declared field fieldName holds value.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            Iterator<E> iterator = matches.iterator();
            while (iterator.hasNext()) {
                Object fieldValue = field.get(iterator.next());
                if (value == null ? fieldValue != null : !value.equals(fieldValue)) {
                    iterator.remove();
                }
            }
            return this;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName
                    + "' not found in " + clazz.getName(), e);
        }
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches);
    }

    /**
     * The first match, or null when nothing matches.
     */
    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }
}
