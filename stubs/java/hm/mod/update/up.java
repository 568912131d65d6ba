/*
 * Stand-in for the maker's hm.mod.update library, whose code can't be had. MainActivity calls
 * process before its own onCreate; nothing here is rebuilt, so it does nothing.
 */
package hm.mod.update;

import android.app.Activity;

public final class up {
    private up() {
    }

    public static void process(Activity activity) {
    }
}
