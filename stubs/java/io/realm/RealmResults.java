/* Stand-in for Realm's io.realm.RealmResults (not served here): the records a query found. */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of the found records, in creation order.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final transient Realm realm;

    RealmResults(Realm realm, Collection<E> records) {
        // Copies the records once; Realm's own results update live.
        super(records);
        this.realm = realm;
    }

    /**
     * Deletes every found record from the Realm and empties this list; needs a transaction.
     */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E record : this) {
            realm.records(record.getClass()).remove(record);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
