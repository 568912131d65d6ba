/*
 * Stand-in for AppMetrica. Its package resolves here, but it throws on every report until it is
 * activated with an API key, and the app holds none. Every event it is given goes to the Android
 * log under the tag "AppMetrica".
 */
package io.appmetrica.analytics;

import android.util.Log;

public final class AppMetrica {
    public static final String TAG = "AppMetrica";

    private AppMetrica() {
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, eventName);
    }
}
