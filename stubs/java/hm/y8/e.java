/*
 * Stand-in for the maker's hm.y8 library, whose code can't be had. MainActivity calls a before its
 * own onCreate; nothing here is rebuilt, so it does nothing.
 */
package hm.y8;

import android.app.Activity;

public final class e {
    private e() {
    }

    public static void a(Activity activity) {
    }
}
