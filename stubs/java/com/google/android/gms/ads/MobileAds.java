/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. An ad service
 * is not rebuilt: every ad request ends, on the main thread, in its failure callback with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    /**
     * Stored only; no request here reads it.
     */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    /** No inspector can open here, so it reports itself closed with an error. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        NoFill.post(() -> listener.onAdInspectorClosed(new AdInspectorError()));
    }

    public interface OnAdInspectorClosedListener {
        void onAdInspectorClosed(AdInspectorError error);
    }

    public static class AdInspectorError {
    }
}
