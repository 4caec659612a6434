// Stand-in for the Realm engine's configuration and its builder (not served): keeps the file
// name, schema version and migration it is given.
package io.realm;

public class z {

    public String name;
    public long schemaVersion;
    public Object migration;

    public static class a_2 {
        private final z configuration = new z();

        public a_2 a(String name) {
            configuration.name = name;
            return this;
        }

        public a_2 a(long schemaVersion) {
            configuration.schemaVersion = schemaVersion;
            return this;
        }

        public a_2 a(Object migration) {
            configuration.migration = migration;
            return this;
        }

        public z a() {
            return configuration;
        }
    }
}
