// Stand-in for Firebase's app initialiser (served, but with a web of Android libraries): keeps
// the context it is given.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static Context context;

    public static void initializeApp(Context context) {
        FirebaseApp.context = context;
    }
}
