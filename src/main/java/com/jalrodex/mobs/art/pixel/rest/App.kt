/*
 * Gson model of an application entry; image returns http links unchanged and prefixes other values
 * with BASE_URL plus "/storage/".
 */
package com.jalrodex.mobs.art.pixel.rest

import com.google.gson.annotations.SerializedName

class App {
    @SerializedName("name") var name: String =""

    @SerializedName("app_id") var app_id: String =""

    @SerializedName("image")
    var image:String=""
        get() {
            return if(field.startsWith("http")){
                field
            } else
                RestApi.BASE_URL +"/storage/"+ field
        }
}
