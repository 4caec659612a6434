// Stand-in for Realm's configuration and its builder (its native library needs a device):
// keeps the file name, schema version and migration it is given.
package io.realm;

public class RealmConfiguration {

    public String name;
    public long schemaVersion;
    public Object migration;

    public static class Builder {
        private final RealmConfiguration configuration = new RealmConfiguration();

        public Builder name(String name) {
            configuration.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            configuration.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(Object migration) {
            configuration.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return configuration;
        }
    }
}
