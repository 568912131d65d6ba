/*
 * Custom FrameLayout that inflates the medium native ad template into itself and fills it from a
 * NativeAd. The constructor attaches the layout and keeps its NativeAdView. setNativeAd registers
 * each child view with that NativeAdView, copies the ad's assets into those views and hides any
 * view whose asset is missing. It then hands the ad to the NativeAdView.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad template that the layouts hold. It inflates gnt_medium_template_view and binds an
 * ad's headline, body, call to action, icon and media into its NativeAdView.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The ad bound last, or null while none has been bound. */
    var nativeAd: NativeAd? = null
        private set

    private val nativeAdView: NativeAdView

    init {
        // Inflating with attachToRoot true makes the template a child of this view, so the
        // findViewById calls here and in setNativeAd search inside it.
        LayoutInflater.from(context).inflate(R.layout.gnt_medium_template_view, this, true)
        nativeAdView = findViewById(R.id.native_ad_view)
    }

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        val headline = findViewById<TextView>(R.id.primary)
        val body = findViewById<TextView>(R.id.body)
        val callToAction = findViewById<Button>(R.id.cta)
        val icon = findViewById<ImageView>(R.id.icon)
        val media = findViewById<MediaView>(R.id.media_view)
        nativeAdView.headlineView = headline
        nativeAdView.bodyView = body
        nativeAdView.callToActionView = callToAction
        nativeAdView.iconView = icon
        nativeAdView.mediaView = media

        headline.text = ad.headline
        body.text = ad.body
        // The body and call to action collapse with GONE when the ad lacks that asset, so a
        // missing asset leaves no empty space.
        body.visibility = if (ad.body == null) View.GONE else View.VISIBLE
        callToAction.text = ad.callToAction
        callToAction.visibility = if (ad.callToAction == null) View.GONE else View.VISIBLE
        val image = ad.icon
        if (image == null) {
            icon.visibility = View.GONE
        } else {
            icon.setImageDrawable(image.drawable)
            icon.visibility = View.VISIBLE
        }
        media.setMediaContent(ad.mediaContent)
        // Called last, after every asset view is registered with the NativeAdView and filled.
        nativeAdView.setNativeAd(ad)
    }
}
