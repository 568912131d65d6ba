/*
 * Stand-in for CAS (Clever Ads Solutions) mediation, which no registry here serves. An ad service
 * is not rebuilt: no consent form is shown, so initialize() goes straight to the consent flow's
 * dismiss listener, and an interstitial never shows.
 */
package com.cleversolutions.ads;

import com.cleversolutions.ads.android.CASBannerView;

public interface AdViewListener {
    void onAdViewLoaded(CASBannerView view);

    void onAdViewFailed(CASBannerView view, AdError error);

    void onAdViewClicked(CASBannerView view);

    void onAdViewPresented(CASBannerView view, AdStatusHandler info);
}
