/*
 * Stand-in for Realm's RealmList (Realm's native library can't load here): a plain list whose
 * RealmObject elements are stored along with their owner by Realm.copyToRealmOrUpdate.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
