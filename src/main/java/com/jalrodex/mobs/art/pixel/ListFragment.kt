/*
 * Fetches the mod list from the REST API, mixes native ad banners into it and opens DetailActivity
 * when a mod is tapped. onViewCreated binds the layout and sends the request; its callback builds
 * the list, attaches a ModAdapter and sets the tap handler. When ads and the dialog are both
 * enabled, the tap handler first shows an in-page ad dialog, and loadNativeDialog fills it. That
 * dialog's Next button, the only way on in that path, appears after the ad loads, fails or cannot
 * be shown. All views go through binding, which onViewCreated must set before anything else uses
 * it.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalrodex.mobs.art.pixel.databinding.FragmentListBinding
import com.jalrodex.mobs.art.pixel.rest.BaseModel
import com.jalrodex.mobs.art.pixel.rest.GetMods
import com.jalrodex.mobs.art.pixel.rest.Mod
import com.jalrodex.mobs.art.pixel.rest.NativeBanner
import com.jalrodex.mobs.art.pixel.rest.RestApi

import io.appmetrica.analytics.AppMetrica

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListFragment : Fragment(R.layout.fragment_list) {
    lateinit var binding: FragmentListBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentListBinding.bind(view)
        binding.progress.visibility = GONE
        AppMetrica.reportEvent("list")
        Glide.with(this).asGif().load(R.raw.loader).into(binding.loader)
        val isUpdate = requireActivity().intent.getBooleanExtra("update", false)
        CoroutineScope(Dispatchers.IO).launch {
            val api = RestApi.create()
            api.getMods(requireActivity().packageName).enqueue(object : Callback<GetMods> {
                override fun onResponse(call: Call<GetMods>, response: Response<GetMods>) {
                    // The response can arrive after the fragment is detached, and the
                    // requireContext and requireActivity calls below would throw then.
                    if (!isAdded) return
                    // A null body or a false info.status leaves the list unset and nothing further
                    // happens.
                    if (response.body() != null && response.body()!!.info.status) {
                        val list: ArrayList<BaseModel> = ArrayList()
                        // Mods go in first, and banners are then inserted among them by index.
                        list.addAll(response.body()!!.data)
                        // nativesLeft counts the banners still allowed; the first one is spent
                        // even when the list has a single item and no banner is inserted.
                        var nativesLeft = ApplicationApp.count_List_Natives
                        // native banners go at position 1 and then at every third position after it
                        if (ApplicationApp.add && isCanShowNative(requireContext())) {
                            // With zero or one mod no banner goes at position 1, and the loop
                            // below stops at once because the list is not longer than 4.
                            if (list.size > 1) {
                                list.add(1, NativeBanner(binding))
                            }
                            // With nativesLeft starting at 0 or below, the countdown never reaches
                            // zero, so banners keep going in at every third slot until the list
                            // runs out.
                            nativesLeft--
                            var position = 1
                            while (nativesLeft != 0) {
                                // Positions count in the list after earlier inserts, so with 10
                                // mods and nativesLeft = 3 banners land at 1, 4 and 7, each
                                // followed by two mods.
                                position += 3
                                // A slot at or past the end is never filled, so no banner ends the
                                // list.
                                if (list.size > position) {
                                    list.add(position, NativeBanner(binding))
                                    nativesLeft--
                                } else {
                                    break
                                }
                            }
                        }
                        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        // The lambda runs once per tapped mod, with that mod.
                        binding.recyclerView.adapter =
                            ModAdapter(isUpdate, requireActivity().windowManager,
                            list
                        ) { mod: Mod ->
                                AppMetrica.reportEvent("open_mod")
                                // With ads off or the dialog disabled, a tap goes straight to
                                // DetailActivity.
                                if (ApplicationApp.add && ApplicationApp.is_Dialog_Enabled) {
                                    Glide.with(requireActivity()).asGif().load(R.raw.loader)
                                        .into(binding.loaderDialog)
                                    // An earlier dialog may have left Next shown and the
                                    // loader and ad hidden; each dialog starts over.
                                    binding.buttonNext.visibility = GONE
                                    binding.loaderDialog.visibility = VISIBLE
                                    binding.template.visibility = VISIBLE
                                    binding.dialog.visibility = VISIBLE
                                    // Each tap replaces this listener, so Next opens the mod
                                    // tapped last.
                                    binding.buttonNext.setOnClickListener {
                                        binding.dialog.visibility = GONE
                                        startActivity(
                                            Intent(
                                                requireContext(), DetailActivity::class.java
                                            ).putExtra("item", mod)
                                        )
                                    }
                                    // Next stays hidden until loadNativeDialog shows it.
                                    loadNativeDialog()
                                } else {
                                    startActivity(
                                        Intent(
                                            requireContext(), DetailActivity::class.java
                                        ).putExtra("item", mod)
                                    )
                                }
                            }
                    }
                }

                // A failed request leaves the screen without a list and is not retried.
                override fun onFailure(call: Call<GetMods>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Loads one native ad into the dialog's template; when isCanShowNative says no, the template
     * and loader are hidden and Next shows at once.
     */
    private fun loadNativeDialog() {
        if (isCanShowNative(requireActivity())) {
            // The same unit id is used for the request and for the paid-event report below.
            val builder = AdLoader.Builder(requireContext(), ApplicationApp.nativ_Dialog)
            val adLoader: AdLoader = builder.forNativeAd {
                // The ad may arrive after the user left the list.
                if (!isAdded) return@forNativeAd
                binding.template.setNativeAd(it)
                // Next appears 2000 ms after the ad is set, so the ad is on screen that long
                // before the user can go on.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.loaderDialog.visibility = GONE
                    binding.buttonNext.visibility = VISIBLE
                }, 2000L)
                it.setOnPaidEventListener { adValue ->
                    sendImpressionToFirebase(adValue, ApplicationApp.nativ_Dialog, requireContext())
                }
                reportShown(requireActivity(), "dialog")
                AppMetrica.reportEvent("nat_open")
            }.withAdListener(object : AdListener() {
                // A failed load ends like the no-ad branch, so Next still appears.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    binding.template.visibility = GONE
                    binding.loaderDialog.visibility = GONE
                    binding.buttonNext.visibility = VISIBLE
                }

                override fun onAdClicked() {
                    saveClick(requireActivity(), "dialog")
                    // Mode 1 only hides the template after a click, mode 2 also starts a new load,
                    // and any other value leaves it shown.
                    if (ApplicationApp.native_Mode == 1) {
                        binding.template.visibility = GONE
                    } else if (ApplicationApp.native_Mode == 2) {
                        binding.template.visibility = GONE
                        loadNativeDialog()
                    }
                }
            }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            binding.template.visibility = GONE
            binding.loaderDialog.visibility = GONE
            binding.buttonNext.visibility = VISIBLE
        }
    }

}
