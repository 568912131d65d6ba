/*
 * Gson body of the applications call; data stays null if absent.
 */
package com.jalrodex.mobs.art.pixel.rest

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/applications.
 */
class GetApp {
    @SerializedName("data") var data: ArrayList<App>? = null
}
