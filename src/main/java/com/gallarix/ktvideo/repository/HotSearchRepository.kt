/*
 * Fetches hot search words through the shared Retrofit client's ApiService in a suspend call; if
 * create() yields null, the result is null.
 */
package com.gallarix.ktvideo.repository

import android.content.Context
import com.gallarix.common.network.ApiService
import com.gallarix.common.network.RetrofitClient

object HotSearchRepository {
    /**
     * 协程方式加载热搜词
     */
    suspend fun loadDataByCoroutine(context: Context): List<String>? {
        return RetrofitClient.getInstance(context, ApiService.BASE_URL).create(ApiService::class.java)?.getHotSearchDataByCoroutine()
    }
}
