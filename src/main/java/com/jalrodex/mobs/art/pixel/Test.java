/*
 * Sends paid ad impressions from the CAS mediation SDK to Firebase Analytics as "ad_impression"
 * events. showAds builds and initializes a CAS manager, asks it to show an interstitial at once,
 * and creates a banner view with a listener. Both callbacks that receive an AdStatusHandler run
 * the same logging steps, and impressions from the "GoogleAds" network return early without being
 * logged.
 */
package com.jalrodex.mobs.art.pixel;

import android.app.Activity;
import android.os.Bundle;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdPaidCallback;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.android.CAS;
import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Test {

    /**
     * The activity is used to initialize the manager, show the interstitial, build the banner and
     * look up the Firebase instance inside the callbacks.
     */
    void showAds(Activity activity) {

        // Of the interstitial callbacks, only onAdRevenuePaid does any work.
        CAS.buildManager().initialize(activity)
                .showInterstitial(activity, new AdPaidCallback() {
                    @Override
                    public void onShown(AdStatusHandler status) {
                    }
                    @Override
                    public void onShowFailed(String message) {
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onClosed() {
                    }
                    @Override
                    public void onClicked() {
                    }


                    @Override
                    public void onAdRevenuePaid(AdStatusHandler info) {
                        String network = info.getNetwork();
                        // With the constant on the left, a null network does not throw and is
                        // logged as ad_source.
                        if ("GoogleAds".equals(network))
                            return; // Google Ads impressions are not logged here
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle events = new Bundle();
                        events.putString("ad_platform", "CAS");
                        events.putString("currency", "USD");
                        events.putString("ad_source", network);
                        events.putString("ad_format", info.getAdType().toString());
                        // CPM is a price per thousand impressions, so dividing by 1000 gives the
                        // value of this one impression: a CPM of 2.5 logs 0.0025.
                        events.putDouble("value", info.getCpm()/1000.0);
                        firebaseAnalytics.logEvent("ad_impression", events);
                    }
                });

        // The banner's onAdViewPresented repeats the interstitial's fields and skip rule, so a
        // change to one block needs the same change in the other.
        new CASBannerView(activity).setAdListener(new AdViewListener() {
            @Override
            public void onAdViewLoaded(CASBannerView casBannerView) {
            }
            @Override
            public void onAdViewFailed(CASBannerView casBannerView, AdError error) {
            }
            @Override
            public void onAdViewClicked(CASBannerView casBannerView) {
            }

            @Override
            public void onAdViewPresented(CASBannerView adView, AdStatusHandler info) {
                String network = info.getNetwork();
                if ("GoogleAds".equals(network))
                    return; // Google Ads impressions are not logged here
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle events = new Bundle();
                events.putString("ad_platform", "CAS");
                events.putString("currency", "USD");
                events.putString("ad_source", network);
                events.putString("ad_format", info.getAdType().toString());
                events.putDouble("value", info.getCpm()/1000.0);
                firebaseAnalytics.logEvent("ad_impression", events);
            }
        });
    }
}
