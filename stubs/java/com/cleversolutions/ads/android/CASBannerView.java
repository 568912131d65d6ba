/*
 * Stand-in for CAS (Clever Ads Solutions) mediation, which no registry here serves. An ad service
 * is not rebuilt: no consent form is shown, so initialize() goes straight to the consent flow's
 * dismiss listener, and an interstitial never shows.
 */
package com.cleversolutions.ads.android;

import android.content.Context;
import android.widget.FrameLayout;

import com.cleversolutions.ads.AdViewListener;

public class CASBannerView extends FrameLayout {
    private AdViewListener adListener;

    public CASBannerView(Context context) {
        super(context);
    }

    /**
     * Stored only; no banner event ever reaches it.
     */
    public void setAdListener(AdViewListener listener) {
        adListener = listener;
    }
}
