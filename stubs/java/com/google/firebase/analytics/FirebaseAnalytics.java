/*
 * Stand-in for Firebase Analytics: its package's dependency tree does not resolve here (it needs
 * androidx.privacysandbox.ads, which is not served). Every event it is given goes to the Android log
 * under the tag "FirebaseAnalytics".
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * Ignores the context, which the SDK needs to start collecting.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, params == null ? name : name + " " + params);
    }
}
