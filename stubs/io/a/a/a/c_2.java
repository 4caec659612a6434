// Stand-in for the crash reporting service's starter (not served): keeps the kit it is started with.
package io.a.a.a;

import android.content.Context;

public class c_2 {

    public static com.crashlytics.android.a_2 kit;

    public static void a(Context context, com.crashlytics.android.a_2 kit) {
        c_2.kit = kit;
    }
}
