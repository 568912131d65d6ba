/*
 * Shows instructions for the Mod in the "item" extra: its name, its preview, a loading GIF and a
 * vertical list of its attached images. With ads on, the next button is made visible once the
 * native ad loads or fails; with ads off, it is made visible at once. Pressing it calls
 * tryShowNativeAds with the fullscreen ad view. When that reports closed, the callback opens
 * DownloadActivity with the same Mod, finishes this screen, clears nativeAd and calls
 * loadFullscreenNativeAd.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalrodex.mobs.art.pixel.databinding.ActivityInstructionBinding
import com.jalrodex.mobs.art.pixel.rest.Mod

import io.appmetrica.analytics.AppMetrica

class InstructionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInstructionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra must be present and must be a Mod, or the cast throws.
        val item = intent.getSerializableExtra("item") as Mod
        binding.itemTitle.text = item.name
        Glide.with(this).load(item.preview).into(binding.itemPromo)

        Glide.with(this).asGif().load(R.raw.loader).into(binding.loader)

        // With ads on, loadSecondNative hides the progress and shows the button once the ad loads
        // or fails; this branch does it at once.
        if (ApplicationApp.add && isCanShowNative(this)) loadSecondNative()
        else {
            binding.progress.visibility = View.GONE
            binding.template2.visibility = View.GONE
            binding.buttonNext.visibility = View.VISIBLE
        }

        binding.recyclerViewImages.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerViewImages.adapter = ImagesAdapter(item.images)

        binding.buttonNext.setOnClickListener {
            showFullscreenNativeAd(item)
        }
    }

    private fun showFullscreenNativeAd(item: Mod) {

        tryShowNativeAds(
            this,
            binding.admobFullscreen.nativeAdView,
            object : onNativeClosed {
                override fun closed() {
                    startActivity(
                        Intent(this@InstructionActivity, DownloadActivity::class.java)
                            .putExtra("item", item)
                    )
                    // Finishing here means going back from DownloadActivity does not return to
                    // this screen.
                    finish()
                    nativeAd = null
                    loadFullscreenNativeAd(this@InstructionActivity)
                }
            },
        )
    }

    private fun loadSecondNative() {
        // The slot stays hidden until an ad fills it; this also applies to the reload after a mode
        // 2 click.
        binding.template2.visibility = View.GONE
        AdLoader.Builder(this, ApplicationApp.nativ_Screen_2)
            .forNativeAd{
                // The ad can arrive after the activity is destroyed, so it is dropped then.
                if(isDestroyed) return@forNativeAd
                AppMetrica.reportEvent("nat_instruction_2")
                binding.template2.setNativeAd(it)
                binding.template2.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
                it.setOnPaidEventListener {adValue->
                    sendImpressionToFirebase(adValue, ApplicationApp.nativ_Screen_2, this)
                }
                reportShown(this, "instruction_2")
                binding.buttonNext.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Even on failure the button appears and the progress is hidden, so the user
                    // can still go on without an ad.
                    binding.buttonNext.visibility = View.VISIBLE
                    binding.progress.visibility = View.GONE
                    AppMetrica.reportEvent("pereliv_instruction")
                }
                // Mode 1 hides the ad after a click, mode 2 also loads a new one
                override fun onAdClicked() {
                    saveClick(this@InstructionActivity, "instruction")
                    if (ApplicationApp.native_Mode == 1) binding.template2.visibility = View.GONE
                    else if (ApplicationApp.native_Mode == 2) {
                        binding.template2.visibility = View.GONE
                        loadSecondNative()
                    }
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
    }


}
