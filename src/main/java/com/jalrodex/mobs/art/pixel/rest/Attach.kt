/*
 * Gson model of an attachment whose getters turn stored paths into full URLs under
 * RestApi.BASE_URL; download is a plain flag.
 */
package com.jalrodex.mobs.art.pixel.rest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Attach : BaseModel(), Serializable {

    @SerializedName("file")
    var file:String=""
        get() {
            return if(field.startsWith("http")){
                field
            } else
                RestApi.BASE_URL + field
        }

    @SerializedName("image")
    var image:String=""
        get() {
            return if(field.startsWith("http")){
                field
            } else
                RestApi.BASE_URL +"/storage/"+ field
        }

    var download:Boolean = false

    /**
     * Reads the expanded file URL and keeps the part after the last slash, e.g. ".../files/a.zip"
     * gives "a.zip".
     */
    val name: String get() {
        val p = file.lastIndexOf("/")
        return file.substring(p+1,file.length)
    }
}
