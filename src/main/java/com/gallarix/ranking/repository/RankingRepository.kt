/*
 * Fetches ranking tab data in a coroutine by building an ApiService from RetrofitClient and
 * calling its ranking endpoint.
 */
package com.gallarix.ranking.repository

import android.content.Context
import com.gallarix.bean.RankingBean
import com.gallarix.common.network.ApiService
import com.gallarix.common.network.RetrofitClient
import com.gallarix.common.util.AppUtil

object RankingRepository {

    /**
     * 加载排行榜栏目数据
     */
    suspend fun loadDataByCoroutine(context: Context?): RankingBean? {
        val service = RetrofitClient
            .getInstance(context, ApiService.BASE_URL)
            .create(ApiService::class.java)
        // A null service makes this return null without a request.
        return service?.getRankingDataByCoroutine(AppUtil.OSModel)
    }

}
