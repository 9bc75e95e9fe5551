/*
 * Stand-in for Realm's DynamicRealm (Realm's native library can't load here). The in-memory store
 * has no older schema to migrate from, so this is only the parameter type of RealmMigration.
 */
package io.realm;

public class DynamicRealm {
}
