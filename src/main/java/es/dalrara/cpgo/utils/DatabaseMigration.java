package es.dalrara.cpgo.utils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration for the local database, at schema version 3 (App). No earlier schema is known, so
 * there are no steps to run.
 */
public class DatabaseMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
