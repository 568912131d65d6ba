package com.jalrodex.mobs.art.pixel

import android.app.Activity
import android.app.Application
import androidx.work.Configuration
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Calendar

/**
 * The app's Application. Its companion holds the remote settings that SplashFragment applies from
 * the fields request; until they arrive every setting is off, empty or 0. Each start schedules the
 * reminder notification a day ahead; WorkManager starts on demand with the default configuration.
 */
class ApplicationApp : Application(), Configuration.Provider {

    /**
     * WorkManager reads this when it initializes on demand. Nothing is customized, so the
     * builder's defaults apply.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // This is one calendar day from now at the same clock time. add() rolls over months and
        // years, so the last day of a month becomes the first of the next.
        val due = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        TimeWorker.firstRun(this, WorkItem(getString(R.string.app_name), getString(R.string.reminder_message), due))
    }

    companion object {
        /**
         * Companion values live only as long as the process. A new process starts again from these
         * defaults.
         */
        var isSplashShown = false
        var add = false
        var open = ""
        var count_List_Natives = 0
        var is_Install_Active = false
        var nativ_Download = ""
        var native_Mode = 0
        var nativ_Last = ""
        var nativ_Opis = ""
        var nativ_Spis = ""
        var nativ_Spl = ""
        var nativ_Fullscreen = ""
        var nativ_Dialog = ""
        var is_Inter_Enabled = false
        var dislablenativesfortime = false
        var nativ_Screen = ""
        var nativ_Screen_2 = ""
        var nativ_Opis_2 = ""
        var is_Dialog_Enabled = false
        var button = ""
        var appOpenAdManager: AppOpenAdManager? = null
    }

    /**
     * Loads the app-open ad of the unit in [open] and keeps it; a failed load leaves none.
     */
    class AppOpenAdManager {
        /**
         * Null until a load succeeds.
         */
        var appOpenAd: AppOpenAd? = null

        fun loadAd(activity: Activity) {
            // [open] is read at each call, so a load uses whatever unit was set last.
            AppOpenAd.load(activity, open, AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // A failed load also drops any ad kept from an earlier load.
                        appOpenAd = null
                    }
                })
        }
    }
}
