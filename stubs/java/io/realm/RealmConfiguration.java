/*
 * Stand-in for Realm's RealmConfiguration (Realm's native library can't load here). The in-memory
 * store needs none of the settings: it starts empty, at whatever schema version is given.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder name(String name) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
