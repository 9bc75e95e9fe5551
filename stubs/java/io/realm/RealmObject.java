/*
 * Stand-in for Realm's RealmObject (Realm's native library can't load here): the base class of the
 * objects kept in the in-memory store of io.realm.Realm.
 */
package io.realm;

public abstract class RealmObject {

    /** Removes this object from the store; an object that was never stored is left as it is. */
    public final void deleteFromRealm() {
        Realm.Store.remove(this);
    }
}
