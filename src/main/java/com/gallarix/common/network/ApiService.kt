/*
 * Retrofit declarations of the app's HTTP API. Each suspend function is one GET, resolved against
 * BASE_URL, whose JSON body Gson turns into the return type. Path segments carry a category id,
 * and query parameters carry the device model, the paging date or the ranking strategy.
 * RetrofitClient builds the Retrofit that implements these calls.
 */
package com.gallarix.common.network

import com.gallarix.bean.AdBean
import com.gallarix.bean.DiscoverBean
import com.gallarix.bean.DiscoverDetailBean
import com.gallarix.bean.DiscoverDetailLeftBean
import com.gallarix.bean.DiscoverDetailRightBean
import com.gallarix.bean.HomeBean
import com.gallarix.bean.RankingBean
import com.gallarix.bean.RankingSubBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    companion object {
        /**
         * The server the app talks to: the system property `api.base.url`, or the stand-in server
         * of stubs/ on this machine.
         */
        var BASE_URL: String = System.getProperty("api.base.url") ?: "http://localhost:8090/"
    }

    @GET("api/home")
    suspend fun getHomeDataByCoroutine(): HomeBean

    /**
     * Same path as the first page, with the date of the page wanted added as a query parameter.
     */
    @GET("api/home")
    suspend fun getHomeMoreDataByCoroutine(@Query("date") date: String): HomeBean

    @GET("api/discover")
    suspend fun getDiscoverDataByCoroutine(@Query("osModel") osModel: String): DiscoverBean

    /**
     * The id arrives as text because DiscoverDetailActivity converts its Int extra with toString
     * before it loads.
     */
    @GET("api/discover/{id}")
    suspend fun getDiscoverDetailDataByCoroutine(@Path("id") id: String, @Query("osModel") osModel: String): DiscoverDetailBean

    @GET("api/discover/{id}/left")
    suspend fun getDiscoverDetailLeftDataByCoroutine(@Path("id") id: String, @Query("osModel") osModel: String): DiscoverDetailLeftBean

    @GET("api/discover/{id}/right")
    suspend fun getDiscoverDetailRightDataByCoroutine(@Path("id") id: String, @Query("osModel") osModel: String): DiscoverDetailRightBean

    @GET("api/ranking")
    suspend fun getRankingDataByCoroutine(@Query("osModel") osModel: String): RankingBean

    /**
     * strategy is the value that a ranking tab's apiUrl carries as a query parameter.
     */
    @GET("api/ranking/list")
    suspend fun getRankingSubDataByCoroutine(@Query("strategy") strategy: String, @Query("osModel") osModel: String): RankingSubBean

    /**
     * The body is a bare JSON array of strings, which Gson maps straight into the List.
     */
    @GET("api/hot")
    suspend fun getHotSearchDataByCoroutine(): List<String>

    @GET("api/ad")
    suspend fun getAdDataByCoroutine(): AdBean
}
