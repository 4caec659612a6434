// Stand-in for Firebase's app initialiser (not served): keeps the context it is given.
package com.google.firebase;

import android.content.Context;

public class b_2 {

    public static Context context;

    public static void a(Context context) {
        b_2.context = context;
    }
}
