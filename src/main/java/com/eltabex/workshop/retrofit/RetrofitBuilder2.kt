package com.eltabex.workshop.retrofit

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The same ApiEndpointInterface against the IP-geolocation service, which answers
 * requestToGetIpInfo with the location of an address (IPInfo).
 */
class RetrofitBuilder2 private constructor() {

    fun getRetrofit(context: Context): ApiEndpointInterface {
        val mClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .build()

        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(mClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiEndpointInterface::class.java)
    }

    companion object {
        /**
         * Read only when getRetrofit runs, like RetrofitBuilder.BASE_URL.
         */
        var BASE_URL = "https://ipinfo.io/"

        private val instance = RetrofitBuilder2()

        fun getInstance() = instance
    }
}
