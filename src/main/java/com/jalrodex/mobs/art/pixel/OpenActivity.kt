/*
 * Shows a mod's title and preview with a button that opens DetailActivity, and loads a native ad
 * into the same screen. cardButton is made visible once the ad request ends in any way. It also
 * appears at once when ads are disabled or not allowed.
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
import com.jalrodex.mobs.art.pixel.ApplicationApp.Companion.add
import com.jalrodex.mobs.art.pixel.ApplicationApp.Companion.nativ_Dialog
import com.jalrodex.mobs.art.pixel.ApplicationApp.Companion.native_Mode
import com.jalrodex.mobs.art.pixel.databinding.ActivityOpenBinding
import com.jalrodex.mobs.art.pixel.rest.Mod
import io.appmetrica.analytics.AppMetrica

class OpenActivity : AppCompatActivity() {
    lateinit var binding: ActivityOpenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launching intent must carry a Mod under "item"; a missing or differently typed extra
        // makes this cast throw.
        val item:Mod=intent.getSerializableExtra("item") as Mod
        binding.itemTitle.text=item.name
        Glide.with(this).load(item.preview).into(binding.preview)
        binding.buttonNext.setOnClickListener {
            val intent=Intent(this@OpenActivity,DetailActivity::class.java)
            intent.putExtra("item",item)
            startActivity(intent)
            // finish() removes this screen, so Back from DetailActivity does not return here.
            finish()
        }
        loadNative()
    }

    private fun loadNative() {
        // Requests an ad only when both isCanShowNative and the add flag allow it; otherwise the
        // template is hidden and cardButton is shown directly.
        if(isCanShowNative(this)&&add) {
            val builder = AdLoader.Builder(this, nativ_Dialog)
                .forNativeAd { ad ->
                    binding.template.setNativeAd(ad)
                    binding.template.visibility=View.VISIBLE
                    binding.cardButton.visibility=View.VISIBLE
                    ad.setOnPaidEventListener {
                        sendImpressionToFirebase(it, nativ_Dialog, this)
                    }
                    reportShown(this,"dialog")
                    AppMetrica.reportEvent("nat_open")

                }
                .withAdListener(object : AdListener() {
                    // On failure the template is hidden so no empty ad slot remains, and
                    // cardButton still appears.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        AppMetrica.reportEvent("pereliv_open")

                        binding.cardButton.visibility=View.VISIBLE
                        binding.template.visibility=View.GONE
                    }

                    // Same click handling as the list rows: mode 1 hides the template, and mode 2
                    // hides it and runs loadNative again for a fresh ad.
                    override fun onAdClicked() {
                        saveClick(this@OpenActivity,"dialog")
                        if (native_Mode == 1) {
                            binding.template.visibility = View.GONE
                        }
                        if (native_Mode == 2) {
                            binding.template.visibility = View.GONE

                            loadNative()
                        }
                    }
                }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            builder.loadAd(AdRequest.Builder().build())
        }else{
            binding.cardButton.visibility=View.VISIBLE
            binding.template.visibility=View.GONE

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
