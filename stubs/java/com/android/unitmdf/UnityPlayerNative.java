/*
 * Stand-in for the maker's UnityPlayerNative library, whose code can't be had. MainActivity calls
 * Init at start-up; nothing here is rebuilt, so Init does nothing.
 */
package com.android.unitmdf;

import android.app.Activity;

public final class UnityPlayerNative {
    private UnityPlayerNative() {
    }

    public static void Init(Activity activity) {
    }
}
