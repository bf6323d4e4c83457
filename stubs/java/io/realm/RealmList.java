/* Stand-in for Realm's io.realm.RealmList (not served here): the list a record keeps its linked values in. */
package io.realm;

import java.util.ArrayList;

/**
 * A plain list; the records and strings in it are stored with the record that holds it.
 */
public class RealmList<E> extends ArrayList<E> {
}
