/* Stand-in for Realm's io.realm.RealmObject (not served here): base class of the stored records. */
package io.realm;

import java.io.Serializable;

/**
 * Records are plain objects; being Serializable lets Realm write them to its file.
 */
public abstract class RealmObject implements Serializable {
}
