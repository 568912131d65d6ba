/*
 * Stand-in for CAS (Clever Ads Solutions) mediation, which no registry here serves. An ad service
 * is not rebuilt: no consent form is shown, so initialize() goes straight to the consent flow's
 * dismiss listener, and an interstitial never shows.
 */
package com.cleversolutions.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MediationManager {
    private final String managerId;

    public MediationManager(String managerId) {
        this.managerId = managerId;
    }

    public void showInterstitial(Activity activity, AdPaidCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onShowFailed("No ad loaded for " + managerId));
    }
}
