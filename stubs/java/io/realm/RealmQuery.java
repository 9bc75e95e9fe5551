/*
 * Stand-in for Realm's RealmQuery (Realm's native library can't load here). Conditions are joined
 * with AND; or() starts a new group, so a.or().b.c matches a OR (b AND c), and like Realm it needs a
 * condition before it. Field names are the stored class's own field names.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        // The field name is looked up only when findAll runs, so an unknown name throws
        // IllegalArgumentException at that point. Realm checks the name when the condition is
        // added.
        groups.get(groups.size() - 1).add(item -> test.test(Realm.Store.read(item, fieldName)));
        return this;
    }

    /**
     * A value of a different kind from the field, such as a String for a number field, never
     * matches here. Realm throws IllegalArgumentException when such a condition is added.
     */
    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return compare(stored, value) == 0;
        }
        return Objects.equals(stored, value);
    }

    private static int compare(Object stored, Object value) {
        return Double.compare(((Number) stored).doubleValue(), ((Number) value).doubleValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return add(fieldName, stored -> stored != null && compare(stored, value) <= 0);
    }

    public RealmQuery<E> or() {
        if (groups.get(groups.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        groups.add(new ArrayList<>());
        return this;
    }

    private boolean matches(Object item) {
        for (List<Predicate<Object>> group : groups) {
            if (group.stream().allMatch(test -> test.test(item))) {
                return true;
            }
        }
        return false;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E item : Realm.Store.all(clazz)) {
            if (matches(item)) {
                found.add(item);
            }
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.first();
    }

    public long count() {
        return findAll().size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E item : findAll()) {
            Number value = (Number) Realm.Store.read(item, fieldName);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        return max;
    }
}
