/*
 * Shows the end screen for the Mod passed in the "item" extra: its preview and name, a leave
 * button, an optional install button and a native ad slot. onCreate binds the views, wires the
 * buttons, then calls loadNative and showRateDialog, so the rating dialog opens every time the
 * activity is created. When ApplicationApp.add is set, the leave button starts MainActivity
 * instead of finishing, while install reaches installMod either way. installMod hands the last
 * file of the Mod, found under filesDir, to another app through a FileProvider URI, and loadNative
 * may call itself again after an ad click, depending on ApplicationApp.native_Mode.
 */
package com.jalrodex.mobs.art.pixel

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalrodex.mobs.art.pixel.databinding.ActivityFinishBinding
import com.jalrodex.mobs.art.pixel.rest.Mod

import io.appmetrica.analytics.AppMetrica

import java.io.File

class FinishActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The extra must be present and must be a Mod, or the cast throws and the screen fails to
        // open.
        val item = intent.getSerializableExtra("item") as Mod
        Glide.with(this).load(item.preview).into(binding.itemPromo)
        binding.itemTitle.text = item.name
        binding.buttonOther.setOnClickListener {
            if (ApplicationApp.add) {
                showFullscreenNativeAd()
            } else {
                finish()
            }
        }
        // Only the visibility changes here; the click listener below is attached either way.
        if (!ApplicationApp.is_Install_Active) {
            binding.buttonInstall.visibility = View.GONE
        }
        // Both branches use the same file: the name of the last entry in item.files, resolved
        // under filesDir. An empty files list makes last() throw.
        binding.buttonInstall.setOnClickListener {
            if (ApplicationApp.add) {
                showInstallFullscreenNativeAd(File(filesDir, item.files.last().name))
            } else {
                installMod(File(filesDir, item.files.last().name))
            }
        }
        loadNative()
        showRateDialog()
    }

    /**
     * Makes the slot visible and requests one native ad for the ApplicationApp.nativ_Last unit
     * only when ads are on and isCanShowNative allows it; otherwise the slot is hidden.
     */
    private fun loadNative() {
        if (ApplicationApp.add && isCanShowNative(this)) {
            binding.template.visibility = View.VISIBLE
            AdLoader.Builder(this, ApplicationApp.nativ_Last)
                .forNativeAd{
                    // The ad can arrive after the activity is gone, so binding to a destroyed
                    // screen is skipped.
                    if(isDestroyed) return@forNativeAd
                    binding.template.setNativeAd(it)
                    it.setOnPaidEventListener {adValue->
                        sendImpressionToFirebase(adValue, ApplicationApp.nativ_Last, this)
                    }
                    reportShown(this, "final")
                    AppMetrica.reportEvent("nat_finish")
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        AppMetrica.reportEvent("pereliv_finish")
                    }
                    // Mode 1 hides the ad after a click, mode 2 also loads a new one
                    override fun onAdClicked() {
                        saveClick(this@FinishActivity, "final")
                        if (ApplicationApp.native_Mode == 1) binding.template.visibility = View.GONE
                        else if (ApplicationApp.native_Mode == 2) {
                            binding.template.visibility = View.GONE
                            // The reload runs the same checks again, so each later click in mode 2
                            // can start another request.
                            loadNative()
                        }
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
                .loadAd(AdRequest.Builder().build())
        } else binding.template.visibility = View.GONE
    }
    /**
     * Only starts MainActivity; this activity is not finished, so it stays on the back stack.
     */
    private fun showFullscreenNativeAd() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun showInstallFullscreenNativeAd(file: File) {
        installMod(file)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun installMod(file: File) {
        // The authority must match a FileProvider declared as packageName plus ".provider", and
        // the file must lie under a path that provider exposes, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri,"application/mcworld")
        // Assigning flags replaces any earlier ones, so NEW_TASK is set first and the read grant
        // is added on top; the grant lets the receiving app open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage("Minecraft PE is not installed on your device, or its version is outdated. Please " +
                        "install the game and try again.")
                .setPositiveButton("ok", null)
                .show()
        }
    }

    /**
     * Builds the dialog from dialog_rate and shows it at once; only the rateNo view gets a
     * listener, and it dismisses the dialog.
     */
    private fun showRateDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null, false)
        val ratingBar = dialogView.findViewById<RatingBar>(R.id.rating_bar)
        val btnDismiss = dialogView.findViewById<TextView>(R.id.rateNo)
        val rateDialog: androidx.appcompat.app.AlertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(dialogView)
            .show()

        btnDismiss.setOnClickListener {
            // A rating of 4 or more, for example 4.5, opens the store page before dismissing; 3.5
            // only dismisses.
            if (ratingBar.rating >= 4)
                openUrlInPlayMarket(packageName)
            rateDialog.dismiss()
        }
    }

    private fun openUrlInPlayMarket(appPackage: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackage")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Falls back to the web listing when no app handles the market scheme; this second
            // start is not inside a try.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
                )
            )
        }
    }
}
