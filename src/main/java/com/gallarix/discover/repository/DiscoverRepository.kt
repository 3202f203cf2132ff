/*
 * Fetches discover list data through the coroutine-based ApiService call, sending only
 * AppUtil.OSModel.
 */
package com.gallarix.discover.repository

import android.content.Context

import com.gallarix.bean.DiscoverBean
import com.gallarix.common.network.ApiService
import com.gallarix.common.network.RetrofitClient
import com.gallarix.common.util.AppUtil

object DiscoverRepository {
    /**
     * 协程方式加载数据
     */
    suspend fun loadDataByCoroutine(context: Context):DiscoverBean? {
       // The safe call returns null if create gives null.
       return RetrofitClient.getInstance(context, ApiService.BASE_URL).create(ApiService::class.java)?.getDiscoverDataByCoroutine(AppUtil.OSModel)
    }
}
