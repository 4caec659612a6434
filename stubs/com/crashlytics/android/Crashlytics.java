// Stand-in for the crash reporting kit (not served): nothing is reported.
package com.crashlytics.android;

public class Crashlytics {
}
