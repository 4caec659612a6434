// Stand-in for the crash reporting service's starter (not served): keeps the kit it is started with.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    public static Crashlytics kit;

    public static void with(Context context, Crashlytics kit) {
        Fabric.kit = kit;
    }
}
