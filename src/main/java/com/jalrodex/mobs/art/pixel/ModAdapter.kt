/*
 * Binds a mixed list of mods and ad placeholders to a RecyclerView. getItemViewType turns each
 * entry into a code, onCreateViewHolder inflates the layout for that code, and onBindViewHolder
 * fills a holder only when both the entry and the holder have the expected types. Mod rows load a
 * preview with Glide and report clicks through the listener. Native rows request an ad through the
 * Google Mobile Ads AdLoader and toggle the progress bar of the FragmentListBinding carried by
 * each NativeBanner entry.
 */
package com.jalrodex.mobs.art.pixel

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalrodex.mobs.art.pixel.ApplicationApp.Companion.nativ_Spis
import com.jalrodex.mobs.art.pixel.ApplicationApp.Companion.native_Mode
import com.jalrodex.mobs.art.pixel.databinding.FragmentListBinding
import com.jalrodex.mobs.art.pixel.databinding.ItemBanerBinding
import com.jalrodex.mobs.art.pixel.databinding.ItemModBinding
import com.jalrodex.mobs.art.pixel.databinding.ItemNativeBinding
import com.jalrodex.mobs.art.pixel.rest.Banner
import com.jalrodex.mobs.art.pixel.rest.BaseModel
import com.jalrodex.mobs.art.pixel.rest.Mod
import com.jalrodex.mobs.art.pixel.rest.NativeBanner
import io.appmetrica.analytics.AppMetrica

/**
 * The update flag applies to every Mod row at once, and list is read directly by position, so any
 * change to it must be followed by the usual adapter notifications.
 */
class ModAdapter(
    var update:Boolean,
    var windowManager: WindowManager,
    var list: ArrayList<BaseModel>,
    val listener: (Mod) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Codes must agree with onCreateViewHolder: 1 for Mod, 2 for NativeBanner, and 0 for anything
     * else, which includes Banner and falls through to the banner layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is Mod) {
            1
        } else if (list[position] is NativeBanner) {
            2
        } else {
            0
        }
    }

    /**
     * Each branch also checks the holder type, so an entry whose type disagrees with its holder is
     * left unbound instead of being cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]

        if (model is Mod) {
            if (holder is ViewHolder) {
                holder.binding.itemName.text = model.name
                Glide
                    .with(holder.itemView.context)
                    .load(model.preview)
                    .into(holder.binding.itemImage)

                // Set on every bind, since a recycled holder would otherwise report a click for
                // the mod it showed before.
                holder.itemView.setOnClickListener { listener(model) }
                // Both branches are needed for the same reason: a reused holder keeps whatever
                // badge state it was last given.
                if(update){
                    holder.binding.itemUpdate.visible()
                }else{
                    holder.binding.itemUpdate.gone()
                }
            }
        } else if (model is Banner) {
            if (holder is ViewHolderBanner) {
                holder.loadAd()
            }
        } else if (model is NativeBanner) {
            if (holder is ViewHolderNative) {
                holder.loadAd(model.bindingFragment)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mod, parent, false)
            ViewHolder(ItemModBinding.bind(view))
        } else if (viewType == 2) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_native, parent, false)
            ViewHolderNative(ItemNativeBinding.bind(view))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_baner, parent, false)
            ViewHolderBanner(ItemBanerBinding.bind(view), windowManager)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(var binding: ItemModBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * loadAd only clears any views left in addItem, so a Banner row binds as an empty container.
     */
    class ViewHolderBanner(var binding: ItemBanerBinding, var windowManager: WindowManager) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadAd() {
            binding.addItem.removeAllViews()
        }
    }

    class ViewHolderNative(var binding: ItemNativeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun loadAd(bindingFragment: FragmentListBinding) {

            // Requests an ad only if isCanShowNative allows it and this template holds no ad yet,
            // so re-binding a holder that already shows an ad makes no new request; in the other
            // case the shared progress bar is hidden.
            if(isCanShowNative(itemView.context)&&binding.template.nativeAd== null) {
                bindingFragment.progress.visibility = ProgressBar.VISIBLE
                Log.e("CASeee", findParentLayout(itemView).toString())
                // nativ_Spis is passed as the ad unit ID and is also reported with each paid
                // event.
                val builder = AdLoader.Builder(itemView.context, nativ_Spis)
                    .forNativeAd { ad ->
                        bindingFragment.progress.visibility = ProgressBar.GONE
                        binding.template.setNativeAd(ad)
                        ad.setOnPaidEventListener {
                            sendImpressionToFirebase(it, nativ_Spis, itemView.context)
                }
                        reportShown(itemView.context, "list")
                        AppMetrica.reportEvent("nat_list")
            }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            AppMetrica.reportEvent("pereliv_list")
                            bindingFragment.progress.visibility = ProgressBar.GONE
                        }

                        // On a click, native_Mode 1 hides the template, and native_Mode 2 hides it
                        // and then calls loadAd again with the same fragment binding; other values
                        // leave it shown.
                        override fun onAdClicked() {
                            saveClick(itemView.context, "list")
                            if (native_Mode == 1) {
                                binding.template.visibility = View.GONE
                            }
                            if (native_Mode == 2) {
                                binding.template.visibility = View.GONE

                                loadAd(bindingFragment)
                            }
                        }
                    }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
                builder.loadAd(AdRequest.Builder().build())
            }else{
                bindingFragment.progress.visibility = ProgressBar.GONE
            }
        }

        /**
         * Returns the direct parent when it is a ViewGroup, climbs further only when the parent is
         * a plain View, and returns null for any other parent, including a null parent when the
         * row is not attached.
         */
        private fun findParentLayout(view: View): ViewGroup? {
            val parent = view.parent
            return when (parent) {
                is ViewGroup -> parent
                is View -> findParentLayout(parent)
                else -> null
            }
        }
    }
}
