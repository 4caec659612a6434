// Stand-in for the Realm database engine (its native library needs a device): keeps the default
// configuration; no database is opened.
package io.realm;

import android.content.Context;

public class Realm {

    public static RealmConfiguration defaultConfiguration;

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }
}
