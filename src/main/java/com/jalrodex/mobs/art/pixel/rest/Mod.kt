/*
 * Gson model of a mod with a name, a description, a preview path expanded under BASE_URL plus
 * "/storage/", and lists of Attach entries for images and files.
 */
package com.jalrodex.mobs.art.pixel.rest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Mod : BaseModel(), Serializable {
    @SerializedName("name") var name: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("preview")
    var preview: String = ""
        get() {
            return if(field.startsWith("http")){
                field
            } else
                RestApi.BASE_URL +"/storage/"+ field
        }
    @SerializedName("images")
    var images: ArrayList<Attach> = ArrayList()

    @SerializedName("files")
    var files: ArrayList<Attach> = ArrayList()

}
