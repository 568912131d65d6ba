/*
 * Declares a Retrofit API for applications, fields, mods and raw file downloads, and builds one
 * shared client for it. create builds the instance under a lock on first use. The client logs full
 * bodies and has an interceptor that adds a Bearer token only for requests to BASE_URL's origin.
 * Retrofit gets converters for strings and JSON. Later calls return the same instance.
 */
package com.jalrodex.mobs.art.pixel.rest

import com.jalrodex.mobs.art.pixel.BuildConfig
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface RestApi {

    @GET("/api/applications")
    fun getApp(): Call<GetApp>
    @GET("/api/{app}/fields")
    fun getFields(@Path("app") app:String): Call<GetFields>
    @GET("/api/{app}/mods")
    fun getMods(@Path("app") app:String): Call<GetMods>
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    class WebInterceptor(var token: String?) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Requests to the API's own origin (BASE_URL) get a Bearer header built from the token
            // given at construction; absolute file links to other hosts go without it.
            val api = BASE_URL.toHttpUrl()
            val url = chain.request().url
            if (url.scheme != api.scheme || url.host != api.host || url.port != api.port)
                return chain.proceed(chain.request())
            val req =
                chain.request().newBuilder().addHeader("Authorization", "Bearer " + token)
                    .build()
            return chain.proceed(req)
        }
    }

    companion object {
        /**
         * Retrofit copies this base when the instance is first built, while the interceptor and
         * the model getters read the current value on every call.
         */
        var BASE_URL: String = "https://api.example"

        @Volatile
        private var instance: RestApi? = null

        fun create(): RestApi {
            var restApi: RestApi?
            synchronized(this) {
                restApi = instance
                if (instance == null) {
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                    loggingInterceptor.redactHeader("Authorization")
                    val httpClient = OkHttpClient.Builder()
                    // With redirects off, a 3xx response is handed back to the caller rather than
                    // followed.
                    httpClient.followRedirects(false)
                    // Interceptors run in the order added, so the logger sees each request before
                    // the Authorization header is attached.
                    httpClient.addInterceptor(loggingInterceptor)
                    httpClient.addInterceptor(
                        WebInterceptor(BuildConfig.TOKEN)
                    )
                    val retrofit =
                        Retrofit.Builder().baseUrl(BASE_URL)
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient.build())
                            .build()
                    instance = retrofit.create(RestApi::class.java)
                    restApi = instance
                }
            }
            return restApi!!
        }
    }
}
