/*
 * Shows one Mod received through the launching intent (its name, description and preview image)
 * and keeps a progress spinner running while up to two native ads load into stacked slots. The ad
 * loads run one after the other. loadNative fills the first slot, and only its success starts
 * loadNativeSecond. The next button appears once the second ad loads, when either load fails, or
 * when ads are turned off. Pressing next passes the same Mod to InstructionActivity and closes
 * this screen.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalrodex.mobs.art.pixel.databinding.ActivityDetailBinding
import com.jalrodex.mobs.art.pixel.rest.Mod
import io.appmetrica.analytics.AppMetrica

class DetailActivity : AppCompatActivity() {

    /**
     * Assigned once in onCreate before any ad load starts. Every view this class touches is
     * reached through it.
     */
    private lateinit var binding: ActivityDetailBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key must match the one the launcher used. A missing extra, or one of another type,
        // makes this cast throw during onCreate.
        val mod = intent.getSerializableExtra("item") as Mod

        binding.itemTitle.text = mod.name
        binding.itemDescription.text = mod.description

        Glide.with(this)
            .load(mod.preview)
            .into(binding.itemPromo)

        // Decodes the raw loader resource as a GIF for the waiting indicator shown while ads load.
        Glide.with(this)
            .asGif()
            .load(R.raw.loader)
            .into(binding.loader)

        // In the shown code the button only becomes visible through loadNative's ads-off branch or
        // its ad callbacks.
        binding.buttonNext.setOnClickListener {
            if (ApplicationApp.add) {
                showFullscreenNativeAd(mod)
            } else {
                nextActivity(mod)
            }
        }

        // Runs last so that the title, image and click handler are already in place whatever the
        // ad outcome.
        loadNative()

    }

    /**
     * Loads the first slot. When ads are off or isCanShowNative refuses, it loads nothing and
     * unblocks the screen at once.
     */
    private fun loadNative() {
        if (ApplicationApp.add && isCanShowNative(this)) {
            val adLoader = AdLoader.Builder(this, ApplicationApp.nativ_Opis)
                .forNativeAd { nativeAd ->
                    if (isDestroyed) {
                        return@forNativeAd
                    }
                    binding.template.setNativeAd(nativeAd)
                    // A reload after a mode 2 click comes back to a hidden slot.
                    binding.template.visibility = View.VISIBLE
                    nativeAd.setOnPaidEventListener { adValue ->
                        sendImpressionToFirebase(adValue, ApplicationApp.nativ_Opis, this@DetailActivity)
                    }
                    // Starts the second slot only after the first ad is shown. For example, in
                    // mode 2 a click on the first ad reloads it, and that reload's success calls
                    // this again, so the second slot reloads as well.
                    loadNativeSecond()
                    AppMetrica.reportEvent("nat_detail")
                    reportShown(
                        this@DetailActivity,
                        "description"
                    )
                }
                .withAdListener(object : AdListener() {
                    // The second load never starts on this path, so the button and spinner are
                    // settled here instead.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        binding.buttonNext.visibility = View.VISIBLE
                        binding.progress.visibility = View.GONE

                        AppMetrica.reportEvent("pereliv_detail")

                    }

                    override fun onAdClicked() {
                        saveClick(
                            this@DetailActivity,
                            "description"
                        )

                        // native_Mode decides what a click does: 1 hides the clicked slot, 2 hides
                        // it and requests a replacement, and any other value leaves it showing.
                        if (ApplicationApp.native_Mode == 1) {
                            binding.template.visibility = View.GONE
                        } else if (ApplicationApp.native_Mode == 2) {
                            binding.template.visibility = View.GONE
                            loadNative()
                        }
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .build()
                )
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // With no ads, both slots are hidden and the button shows at once, skipping the
            // spinner.
            binding.template2.visibility = View.GONE
            binding.template.visibility = View.GONE
            binding.buttonNext.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }
    }

    private fun loadNativeSecond() {
        // The slot is revealed before its ad arrives, while the spinner keeps running.
        binding.template2.visibility = View.VISIBLE
        val adLoader = AdLoader.Builder(this, ApplicationApp.nativ_Opis_2)
            .forNativeAd { nativeAd ->
                if (isDestroyed) {
                    return@forNativeAd
                }
                binding.template2.setNativeAd(nativeAd)
                // This is the only success path that releases the next button and stops the
                // spinner.
                binding.buttonNext.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE

                nativeAd.setOnPaidEventListener { adValue ->
                    sendImpressionToFirebase(adValue, ApplicationApp.nativ_Opis_2, this@DetailActivity)
                }

                AppMetrica.reportEvent("nat_detail_2")
                reportShown(
                    this@DetailActivity,
                    "description_2"
                )
            }
            .withAdListener(object : AdListener() {
                // A failed second ad still unblocks the screen, and the first ad stays in place.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    binding.buttonNext.visibility = View.VISIBLE
                    binding.progress.visibility = View.GONE

                    AppMetrica.reportEvent("pereliv_detail_2")

                }

                override fun onAdClicked() {
                    saveClick(
                        this@DetailActivity,
                        "description_2"
                    )

                    // Same click modes as the first slot, but mode 2 reloads only this slot.
                    if (ApplicationApp.native_Mode == 1) {
                        binding.template2.visibility = View.GONE
                    } else if (ApplicationApp.native_Mode == 2) {
                        binding.template2.visibility = View.GONE
                        loadNativeSecond()
                    }
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun showFullscreenNativeAd(item: Mod) {
        nextActivity(item)
    }

    /**
     * The same Mod travels on under the same "item" key. finish removes this screen from the back
     * stack, so Back from InstructionActivity does not return here.
     */
    private fun nextActivity(item: Mod) {
        val intent = Intent(this, InstructionActivity::class.java)
        intent.putExtra("item", item)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
