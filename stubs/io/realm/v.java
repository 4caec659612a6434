// Stand-in for the Realm database engine (not served, needs a device): keeps the context it is
// initialised with and the default configuration; no database is opened.
package io.realm;

import android.content.Context;

public class v {

    public static Context context;
    public static z defaultConfiguration;

    public static void a(Context context) {
        v.context = context;
    }

    public static void c(z configuration) {
        defaultConfiguration = configuration;
    }
}
