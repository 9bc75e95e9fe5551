/*
 * Stand-in for Realm's RealmResults (Realm's native library can't load here): the objects a
 * RealmQuery matched, as a list, read when the query ran.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> items) {
        super(items);
    }

    public E first() {
        return get(0);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(this);
        Comparator<E> byField = Comparator.comparing(item -> (Comparable) Realm.Store.read(item, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        sorted.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return new RealmResults<>(sorted);
    }

    public boolean deleteAllFromRealm() {
        for (E item : this) {
            item.deleteFromRealm();
        }
        boolean any = !isEmpty();
        clear();
        return any;
    }
}
