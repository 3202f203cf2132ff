/*
 * Keeps a cache of Retrofit instances keyed by base URL, so every caller that asks for the same
 * server gets the same instance.
 */
package com.gallarix.common.network

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit per base URL, with the Gson converter.
 */
object RetrofitClient {
    private val instances = mutableMapOf<String, Retrofit>()

    /**
     * Synchronized so that two threads asking for the same new URL cannot both build and store a
     * Retrofit.
     */
    @Synchronized
    fun getInstance(context: Context?, baseUrl: String): Retrofit {
        // The builder runs only on the first request for a URL; Retrofit's baseUrl throws
        // IllegalArgumentException when the URL's path does not end in '/'.
        return instances.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
