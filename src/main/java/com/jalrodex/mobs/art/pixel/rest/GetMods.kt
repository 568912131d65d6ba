/*
 * Gson body of the mods call: an info block and the mod list.
 */
package com.jalrodex.mobs.art.pixel.rest

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/{app}/mods.
 */
class GetMods {
    @SerializedName("info") var info: Info = Info()

    @SerializedName("data") var data: ArrayList<Mod> = ArrayList()
}
