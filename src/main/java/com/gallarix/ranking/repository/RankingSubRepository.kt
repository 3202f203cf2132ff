/*
 * Fetches one ranking list, chosen by the strategy string, by building an ApiService on the base
 * URL and passing strategy with AppUtil.OSModel.
 */
package com.gallarix.ranking.repository

import android.content.Context
import com.gallarix.bean.RankingSubBean
import com.gallarix.common.network.ApiService
import com.gallarix.common.network.RetrofitClient
import com.gallarix.common.util.AppUtil

object RankingSubRepository {

    /**
     * 按 strategy 加载排行榜数据
     */
    suspend fun loadDataByCoroutine(context: Context?, strategy: String): RankingSubBean? {
        val service = RetrofitClient
            .getInstance(context, ApiService.BASE_URL)
            .create(ApiService::class.java)
        // Returns null when no service was created.
        return service?.getRankingSubDataByCoroutine(strategy, AppUtil.OSModel)
    }

}
