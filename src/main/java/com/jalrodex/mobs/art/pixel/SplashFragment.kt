/*
 * Runs the splash screen: it shows a GIF loader, fetches remote settings through two chained
 * Retrofit calls, copies the returned fields into ApplicationApp properties and then starts ad
 * setup through a CAS consent flow. The second request starts only when the first one returns
 * data, and every failure path reveals the next button so the user can move on with the defaults.
 * When the consent dialog is dismissed, loadOpen chains into loadNative, and both read the
 * ApplicationApp values written just before. So the settings loop must finish before ads are
 * requested. The next button either shows a fullscreen native ad or opens ListFragment, depending
 * on ApplicationApp.add.
 */
package com.jalrodex.mobs.art.pixel

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.android.CAS
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalrodex.mobs.art.pixel.databinding.FragmentSplashBinding
import com.jalrodex.mobs.art.pixel.rest.GetApp
import com.jalrodex.mobs.art.pixel.rest.GetFields
import com.jalrodex.mobs.art.pixel.rest.RestApi
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.util.Log

class SplashFragment : Fragment(R.layout.fragment_splash)
{
    /**
     * Assigned in onViewCreated. The asynchronous callbacks check isAdded before they touch it, so
     * a reply that arrives after the fragment has gone does not reach a dead view.
     */
    lateinit var binding: FragmentSplashBinding

   companion object {
        /**
         * Each call builds and initializes a new interstitial-only CAS manager with test mode off,
         * bound to the given activity.
         */
        fun getAdManager(activity: Activity): MediationManager {
            // build new mediation manager
            return CAS.buildManager()
                .withTestAdMode(false)
                .withManagerId("com.jalrodex.mobs.art.pixel")
                .withAdTypes(AdType.Interstitial)
                .initialize(activity)
        }

    }

    /**
     * Fallback that reveals the next button. loadNative posts it with a 5000 ms delay so the
     * splash never depends on an ad callback arriving, and onDestroy removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            binding.buttonNext.visibility = View.VISIBLE
        }
    }
    /**
     * Bound to the main looper so the delayed runnable changes views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSplashBinding.bind(view)
        AppMetrica.reportEvent("splash")
        Glide.with(this).asGif().load(R.raw.loader).into(binding.loader)

        CoroutineScope(Dispatchers.IO).launch {
            RestApi.create().getApp().enqueue(object : Callback<GetApp?> {
                override fun onResponse(call: Call<GetApp?>, response: Response<GetApp?>) {
                    // The fragment may be detached while the request is in flight, and then
                    // requireActivity and the view would no longer be usable.
                    if(!isAdded)return
                    val app = response.body()
                    if (app?.data != null) {
                        // The app's package name is sent as the key, so the fields returned belong
                        // to this package.
                        RestApi.create().getFields(requireActivity().packageName).enqueue(object : Callback<GetFields?> {
                            override fun onResponse(call: Call<GetFields?>, response: Response<GetFields?>) {
                                if(!isAdded)return
                                val list = response.body()
                                // Settings are applied only when the body parsed and its status
                                // flag is true; otherwise the next button shows with the defaults.
                                if(list == null || !list.info.status) binding.buttonNext.visibility = View.VISIBLE
                                else
                                {
                                    // apply remote settings
                                    for(f in list.data) {
                                        // Boolean settings become true only for the exact key "1",
                                        // so a key of "true" or "0" sets them to false.
                                        Log.e("CASee", f.name+":"+f.key)
                                        // Unknown names are ignored, and so is a numeric field
                                        // whose value is not a number.
                                        when(f.name)
                                        {
                                            "Is_Install_Active"-> { ApplicationApp.is_Install_Active = f.key == "1" }
                                            "Count_List_Natives"-> { f.key.toIntOrNull()?.let { ApplicationApp.count_List_Natives = it } }
                                            "Nativ_Download"-> { ApplicationApp.nativ_Download = f.key }
                                            "Native_Mode"-> { f.key.toIntOrNull()?.let { ApplicationApp.native_Mode = it } }
                                            "Add"-> { ApplicationApp.add = f.key == "1" }
                                            "Open"-> { ApplicationApp.open = f.key }
                                            "Nativ_Last"-> { ApplicationApp.nativ_Last = f.key }
                                            "Nativ_Opis"-> { ApplicationApp.nativ_Opis = f.key }
                                            "Nativ_Spis"-> { ApplicationApp.nativ_Spis = f.key }
                                            "Nativ_Spl"-> { ApplicationApp.nativ_Spl = f.key }
                                            "Nativ_Fullscreen"-> { ApplicationApp.nativ_Fullscreen = f.key }
                                            "Nativ_Dialog"-> { ApplicationApp.nativ_Dialog = f.key }
                                            "Is_Inter_Enabled"-> { ApplicationApp.is_Inter_Enabled = f.key == "1" }
                                            "Dislablenativesfortime"-> { ApplicationApp.dislablenativesfortime = f.key == "1" }
                                            "Nativ_Screen"-> { ApplicationApp.nativ_Screen = f.key }
                                            "Nativ_Screen_2"-> { ApplicationApp.nativ_Screen_2 = f.key }
                                            "Nativ_Opis_2"-> { ApplicationApp.nativ_Opis_2 = f.key }
                                            "Is_Dialog_Enabled"-> { ApplicationApp.is_Dialog_Enabled = f.key == "1" }
                                            "Button"-> { ApplicationApp.button = f.key }

                                        }
                                    }

                                    // Ad setup only runs while the fragment still has an activity.
                                    activity?.let { activity ->
                                        val deviceId = "098A61F5C4B85F42452990EB5AFEA101"
                                        // The request configuration is set globally before any
                                        // AdMob request made by the code below.
                                        val configuration = RequestConfiguration.Builder()
                                            .setTestDeviceIds(listOf(deviceId)).build()
                                        MobileAds.setRequestConfiguration(configuration)
                                        // The manager is built only to run the consent flow. Ads
                                        // are loaded from its dismiss listener, so no request is
                                        // made before the user has answered consent.
                                        CAS.buildManager()
                                            .withManagerId("com.jalrodex.mobs.art.pixel")
                                            .withTestAdMode(false)
                                            .withConsentFlow(ConsentFlow().withDismissListener {
                                                // This preloads the ad that the next button will
                                                // later show when ApplicationApp.add is true.
                                                loadFullscreenNativeAd(activity)
                                                loadOpen()
                                                // Opens the AdMob ad inspector for this activity,
                                                // and the error passed to the callback is ignored.
                                                MobileAds.openAdInspector(activity) { error ->
                                                }
                                                // A fresh AppOpenAdManager replaces any earlier one
                                                // stored in ApplicationApp before it loads.
                                                ApplicationApp.appOpenAdManager = ApplicationApp.AppOpenAdManager()
                                                ApplicationApp.appOpenAdManager?.loadAd(activity)
                                            })
                                            .withAdTypes(AdType.Interstitial).initialize(activity)
                                    }
                                }
                            }

                            // A failed settings request leaves the ApplicationApp defaults in
                            // place and lets the user continue.
                            override fun onFailure(call: Call<GetFields?>, t: Throwable) {
                                binding.buttonNext.visibility = View.VISIBLE
                            }
                        })
                    } else binding.buttonNext.visibility = View.VISIBLE
                }

                // A failed first request reveals the next button too, leaving the defaults in place.
                override fun onFailure(call: Call<GetApp?>, t: Throwable) {
                    binding.buttonNext.visibility = View.VISIBLE
                }
            })
        }
        // With ads enabled, navigation is deferred to the fullscreen ad's closed callback;
        // otherwise ListFragment opens at once.
        binding.buttonNext.setOnClickListener {
            if (ApplicationApp.add) {
                showFullscreenNativeAd()
            } else {
                (requireActivity() as MainActivity).showFragment(ListFragment())
            }
        }
    }

                /**
                 * With ApplicationApp.add set, this loads an app-open ad using the unit id in
                 * ApplicationApp.open. Whether the ad loads or fails, loadNative runs next, so the
                 * splash always moves on. On success the native request starts before the app-open
                 * ad is shown, so it loads behind it. With ads disabled, only the next button is
                 * revealed.
                 */
                fun loadOpen() {
                    if (ApplicationApp.add) activity?.let { activity -> AppOpenAd.load(
                        activity,
                        ApplicationApp.open,
                        AdRequest.Builder().build(),
                        object : AppOpenAd.AppOpenAdLoadCallback() {
                            override fun onAdLoaded(ad: AppOpenAd) {
                                super.onAdLoaded(ad)
                                if(!isAdded)return
                                      AppMetrica.reportEvent("open")
                                loadNative()
                                ad.show(requireActivity())
                            }
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                if(!isAdded)return
                                loadNative()
                            }
                        }) }
                    else binding.buttonNext.visibility = View.VISIBLE
                }


                /**
                 * Drops the pending 5 s runnable so it cannot touch the binding after the fragment
                 * is destroyed.
                 */
                override fun onDestroy() {
                handler.removeCallbacks(runnable)
                super.onDestroy()
            }

                /**
                 * If isCanShowNative(context) is false or ads are disabled, the loader, text and
                 * template are hidden and the button is shown. Otherwise the 5 s fallback is
                 * posted and a native ad is requested for the unit in ApplicationApp.nativ_Spl.
                 * Each call, including the repeat from onAdClicked, posts another fallback.
                 */
                fun loadNative() {
                    context?.let {context ->
                        if (!isCanShowNative(context) || !ApplicationApp.add)
                        {
                            binding.loader.visibility = View.GONE
                            binding.text.visibility = View.GONE
                            binding.buttonNext.visibility = View.VISIBLE
                            binding.template.visibility = View.GONE
                            return
                        }
                        else
                        {
                            handler.postDelayed(runnable, 5000)
                            val builder = AdLoader.Builder(context, ApplicationApp.nativ_Spl)
                                .forNativeAd { nativeAd: NativeAd ->

                                    binding.loader.visibility = View.GONE
                                    binding.text.visibility = View.GONE
                                    binding.template.setNativeAd(nativeAd)
                                    binding.buttonNext.visibility = View.VISIBLE
                                    binding.template.visibility = View.VISIBLE
                                    // Paid events are passed on with the same unit id that loaded
                                    // the ad.
                                    nativeAd.setOnPaidEventListener { value ->
                                        sendImpressionToFirebase(value, ApplicationApp.nativ_Spl, context)
                                    }
                                    reportShown(context, "splash")
                                    AppMetrica.reportEvent("nat_splash")
                                }.withAdListener(object : AdListener() {
                                                   // A failed load ends the splash the same way as ads
                                                   // being disabled, and it reports its own event.
                                                   override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                                       if(!isAdded)return
                                                       binding.loader.visibility = View.GONE
                                                       binding.text.visibility = View.GONE
                                                       binding.buttonNext.visibility = View.VISIBLE
                                                       binding.template.visibility = View.GONE
                                                       AppMetrica.reportEvent("pereliv_splash")
                                                   }

                                    // The result depends on native_Mode. With native_Mode 1 the
                                    // clicked ad is hidden. With native_Mode 2 it is hidden and a
                                    // new one is requested through loadNative. Any other value,
                                    // such as 0, leaves the ad on screen.
                                    override fun onAdClicked() {
                                        saveClick(context, "splash")
                                        if (ApplicationApp.native_Mode == 1) {
                                            binding.template.visibility = View.GONE
                                        } else if (ApplicationApp.native_Mode == 2) {
                                            binding.template.visibility = View.GONE
                                            loadNative()
                                        }
                                    }
                            }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
                            builder.loadAd(AdRequest.Builder().build())
                        }
                    }
                }
        /**
         * Shows the fullscreen native ad in binding.admobFullscreen. When it closes, the code
         * opens ListFragment, clears nativeAd and preloads another one for the next use.
         */
        private fun showFullscreenNativeAd()
        {
            tryShowNativeAds(requireActivity(),binding.admobFullscreen.nativeAdView, object : onNativeClosed {
                override fun closed() {
                    (requireActivity() as MainActivity).showFragment(ListFragment())
                    nativeAd = null
                    loadFullscreenNativeAd(requireActivity())
                }})
        }
    }
