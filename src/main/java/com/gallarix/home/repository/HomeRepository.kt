/*
 * Fetches home feed data through a Retrofit service built from RetrofitClient, using a suspend
 * call. The isFirst flag picks the first-page request or the more-data request, which takes a
 * date.
 */
package com.gallarix.home.repository

import android.content.Context

import com.gallarix.bean.HomeBean
import com.gallarix.common.network.ApiService
import com.gallarix.common.network.RetrofitClient

object HomeRepository {

    suspend fun loadDataByCoroutine(context: Context, isFirst: Boolean, date: String?): HomeBean? {
        val apiService = RetrofitClient.getInstance(
            context, ApiService.BASE_URL
        ).create(ApiService::class.java)
        return when (isFirst) {
            true -> {
                apiService?.getHomeDataByCoroutine()
            }
            false -> {
                // If date is null, toString() sends the text "null" instead of failing.
                apiService?.getHomeMoreDataByCoroutine(date.toString())
            }
        }
    }

}
