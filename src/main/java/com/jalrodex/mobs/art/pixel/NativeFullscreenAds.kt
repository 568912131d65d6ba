/*
 * Loads and shows a fullscreen native ad through the Google Mobile Ads SDK, keeping the loaded ad
 * and the dismiss callback in two top-level variables. loadFullscreenNativeAd fills nativeAd in
 * the background. Later, tryShowNativeAds either renders that ad with populateNativeAdView or,
 * with nothing cached, starts a load and dismisses at once. The onNativeClosed callback fires on
 * the exit button, on an ad click once an ad is populated, or when no ad is shown, so callers
 * treat it as the signal to continue.
 */
package com.jalrodex.mobs.art.pixel

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalrodex.mobs.art.pixel.ApplicationApp.Companion.add
import com.jalrodex.mobs.art.pixel.ApplicationApp.Companion.nativ_Fullscreen

 /**
  * Set by populateNativeAdView and read by the loader's click callback, so a click only dismisses
  * once an ad has been populated.
  */
 var closed : onNativeClosed?= null
 /**
  * Filled when a load succeeds; no failure handler writes it, so it stays as it was after a failed
  * load.
  */
 var nativeAd : NativeAd? = null
fun loadFullscreenNativeAd(context: Context){
    val builder = AdLoader.Builder(context, nativ_Fullscreen)
        .forNativeAd { ad ->
            nativeAd=ad
            ad.setOnPaidEventListener {
                sendImpressionToFirebase(it, nativ_Fullscreen, context)
            }
        }
        .withAdListener(object : AdListener() {
            override fun onAdClicked(){
                closed?.closed()
                reportClick(context,"fullscreen")
            }})
        .build()

    builder.loadAd(AdRequest.Builder().build())
}

fun tryShowNativeAds(
    activity: Activity,
    adView: NativeAdView,
    onNativeClosed: onNativeClosed
) {
    // With add false no ad is shown and the callback fires immediately. With add true but nothing
    // cached, a load starts for the next call and this call dismisses at once, reporting a failed
    // show.
    if(add) {
        nativeAd?.let { nativeAd ->
            populateNativeAdView(nativeAd, adView, onNativeClosed)
            reportShown(activity,"fullscreen")
        } ?: run {
            loadFullscreenNativeAd(activity)
            reportAdFailedShown(activity,"fullscreen")
            onNativeClosed.closed()
        }
    }
    else{
        onNativeClosed.closed()
    }
}

  /**
   * Stores the callback in closed first, so a later ad click also dismisses, then registers and
   * fills the asset views before handing the ad to adView.
   */
  fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, onNativeClosed: onNativeClosed) {
     closed = onNativeClosed
     adView.visibility=VISIBLE
    val mediaView: MediaView = adView.findViewById(R.id.ad_media)
    adView.mediaView = mediaView
    adView.findViewById<ImageView>(R.id.exit).setOnClickListener {
        onNativeClosed.closed()
    }
    // Set other ad assets.
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon).also { it.clipToOutline = true }

    (adView.headlineView as TextView).text = nativeAd.headline
    mediaView.setMediaContent(nativeAd.mediaContent)

    // Optional assets are hidden when the ad doesn't provide them.
    if (nativeAd.body == null) {
        // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift when an
        // asset is missing.
        adView.bodyView?.setVisibility(View.INVISIBLE)
    } else {
        adView.bodyView?.setVisibility(VISIBLE)
        (adView.bodyView as TextView).text = nativeAd.body
    }

    if (nativeAd.callToAction == null) {
        adView.callToActionView?.setVisibility(View.INVISIBLE)
    } else {
        adView.callToActionView?.setVisibility(VISIBLE)
        (adView.callToActionView as Button).text = nativeAd.callToAction
    }

    if (nativeAd.icon == null) {
        adView.iconView?.setVisibility(View.INVISIBLE)
    } else {
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
        adView.iconView?.setVisibility(VISIBLE)
    }

    // This method tells the Google Mobile Ads SDK that you have finished populating your
    // native ad view with this native ad.
    adView.setNativeAd(nativeAd)

    // Get the video controller for the ad.
    val vc = nativeAd.mediaContent!!.videoController

    // The registered callback only forwards onVideoEnd to the base class.
    if (vc.hasVideoContent()) {
        vc.setVideoLifecycleCallbacks(
            object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
    }
}
