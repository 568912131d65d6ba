/*
 * Info block of API bodies; status is false unless the body sets it.
 */
package com.jalrodex.mobs.art.pixel.rest

import com.google.gson.annotations.SerializedName

class Info {
    @SerializedName("status") var status: Boolean = false
}
