/*
 * Builds the Retrofit service for the workshop API. getRetrofit creates an OkHttpClient whose
 * first interceptor adds fixed app ids, stored-preference values and device details to every
 * outgoing request, followed by a logging interceptor. It then pairs that client with a Gson
 * converter and the companion's BASE_URL. Nothing is cached, so each call yields a new client and
 * service proxy, while the companion holds the single builder instance.
 */
package com.eltabex.workshop.retrofit

import android.content.Context
import android.os.Build
import com.google.gson.GsonBuilder
import com.eltabex.workshop.helper.getAndroidId
import com.eltabex.workshop.helper.getMacAddress
import com.eltabex.workshop.helper.getMobileIPAddress
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getWifiIPAddress
import com.eltabex.workshop.helper.isTablet
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder private constructor() {

    /**
     * context must be non-null by the time a request runs, because the interceptor reads
     * preferences and device data from it on each request rather than once here.
     */
    fun getRetrofit(context: Context?): ApiEndpointInterface {

        val httpLoggingInterceptor = HttpLoggingInterceptor()

        // Only the connect phase gets the one-minute limit. The header interceptor is added before
        // the logger, so logged requests already carry the added headers.
        val mClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

                    // This runs once per request, so a changed customer or city id in preferences
                    // shows up on the next call without rebuilding the client; header() replaces
                    // any same-named header the endpoint already set.
                    val original = chain.request()

                    // Attaches app, location and device identification headers to every request
                    val request = original.newBuilder()
                        .header("applicationId", APPLICATION_ID)
                        .header("workshopTypeId", "24")
                        .header("companyId", "14")
                        .header("customerId", getPref(context!!, "SP_CUSTOMER_ID"))
                        .header("countryMasterId", getPref(context, "SP_COUNTRY_MASTER_ID"))
                        .header("regionMasterId", getPref(context, "SP_REGION_MASTER_ID"))
                        .header("cityMasterId", getPref(context, "SP_CITY_MASTER_ID"))
                        .header("deviceType", "Android")
                        .header("device", if (isTablet(context)) "Tablet" else "Phone")
                        .header("model", Build.MODEL)
                        .header("manufacturer", Build.MANUFACTURER)
                        .header("ipAddress", getMobileIPAddress()!!)
                        .header("macAddress", getMacAddress(context)!!)
                        .header("wifiAddress", getWifiIPAddress(context))
                        .header("androidId", getAndroidId(context)!!)
                        .build()

                    return chain.proceed(request)
                }
            })
            .addInterceptor(httpLoggingInterceptor)
            .build()

        // Lenient parsing accepts slightly malformed JSON, and the Z in the date pattern expects a
        // numeric offset such as +0300 after the seconds.
        val gson = GsonBuilder().registerTypeAdapterFactory(ItemTypeAdapterFactory())
            .setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

        val retrofit: Retrofit

        retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(mClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()


        return retrofit.create<ApiEndpointInterface>(ApiEndpointInterface::class.java!!)
    }

    companion object {

        const val APPLICATION_ID = "1"
        /**
         * This is mutable and read each time getRetrofit runs, so a change affects only services
         * created afterwards; Retrofit requires the trailing slash.
         */
        var BASE_URL = "https://api.workshop.example/customer/"

        /**
         * Singleton instance of the builder
         */

        val instance = RetrofitBuilder()
        /**
         * The val above already compiles to a JVM getter named getInstance, so this function is
         * renamed to instanceOf to avoid a signature clash.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

}
