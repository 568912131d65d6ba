package com.jalrodex.mobs.art.pixel.rest

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/{app}/fields: the remote settings, each a name and its value in key.
 */
class GetFields {
    /**
     * The defaults keep info and data non-null when the body omits them.
     */
    @SerializedName("info") var info: Info = Info()

    @SerializedName("data") var data: ArrayList<Field> = ArrayList()

    class Field {
        @SerializedName("name") var name: String = ""

        @SerializedName("key") var key: String = ""
    }
}
