/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. An ad service
 * is not rebuilt: every ad request ends, on the main thread, in its failure callback with no fill.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's one answer to every request: no ad, told on the main thread. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static LoadAdError error() {
        return new LoadAdError();
    }
}
