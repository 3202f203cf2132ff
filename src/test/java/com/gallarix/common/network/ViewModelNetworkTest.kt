/*
 * Each test points ApiService.BASE_URL at a fresh MockWebServer and restores the old URL
 * afterwards. A planted Timber tree collects log messages so after() can wait until the view model
 * logs its loadDataByCoroutine_ outcome before reading the LiveData. Responses are queued before
 * each load, and query() then reads the recorded requests in the order they were made.
 */
package com.gallarix.common.network

import androidx.lifecycle.LiveData
import com.gallarix.common.base.App
import com.gallarix.common.util.AppUtil
import com.gallarix.discover.viewmodel.*
import com.gallarix.home.viewmodel.HomeViewModel
import com.gallarix.ktvideo.viewmodel.HotSearchViewModel
import com.gallarix.ranking.viewmodel.RankingSubViewModel
import com.gallarix.test.TestSupport
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ViewModelNetworkTest {
    private val ctx get() = App.app!!
    private val logs = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message }
    }
    private val web = MockWebServer()
    /**
     * Captured when the test instance is built, so tearDown can put back the URL that setUp
     * overwrote.
     */
    private val oldBase = ApiService.BASE_URL

    @Before fun setUp() { web.start(); ApiService.BASE_URL = web.url("/").toString(); Timber.plant(tree) }

    @After fun tearDown() { Timber.uproot(tree); web.shutdown(); ApiService.BASE_URL = oldBase; TestSupport.resetARouter() }

    /** Serves [body], runs [load]; the value once the view model logged its outcome. */
    private fun <T> LiveData<T>.after(body: String, code: Int = 200, load: () -> Unit): T? {
        logs.clear()
        web.enqueue(MockResponse().setResponseCode(code).setBody(body))
        load()
        // Waits on the log rather than the value, because empty and failed loads leave the value
        // unset.
        TestSupport.settle { logs.any { it.startsWith("loadDataByCoroutine_") } }
        return value
    }

    /**
     * item(2, null) produces "playUrl":null, while a non-null URL is quoted as a JSON string.
     */
    private fun item(id: Int, url: String?) = """{"data":{"content":{"data":{"id":$id,"playUrl":${url?.let { "\"$it\"" }}}}}}"""

    /**
     * takeRequest returns the next recorded request in order, giving strings such as "/api/home
     * 06-19".
     */
    private fun query(name: String) = web.takeRequest().requestUrl!!.run { encodedPath + " " + queryParameter(name) }

    /** Success: each view model posts the filtered, parsed list; requests carry what the repository passes. */
    @Test fun success() {
        val d = DiscoverViewModel()
        // Of the five entries only id 3 survives: ids 0 and -1, the null entry and the null data
        // are all dropped.
        val ids = d.liveData.after("""{"itemList":[{"data":{"id":3}},{"data":{"id":0}},null,{"data":null},{"data":{"id":-1}}]}""") { d.load(ctx) }
        assertEquals(listOf(3), ids!!.map { it!!.id })
        assertEquals("/api/discover ${AppUtil.OSModel}", query("osModel"))
        val l = DiscoverDetailLeftViewModel()
        // Item 2 is dropped for its null playUrl, and the last entry for its null data.
        val left = l.liveData.after("""{"itemList":[${item(1, "u")},${item(2, null)},{"data":null}]}""") { l.load(ctx, "42") }
        assertEquals(listOf(1L), left!!.map { it.data!!.id })
        assertEquals("/api/discover/42/left ${AppUtil.OSModel}", query("osModel"))
        val h = HomeViewModel()
        assertEquals("06-18", h.liveData.after("""{"issueList":[],"nextDate":"06-18"}""") { h.loadMore(ctx, "06-19") }!!.nextDate)
        assertEquals("/api/home 06-19", query("date"))
        val r = RankingSubViewModel()
        assertEquals(listOf(5L), r.liveData.after("""{"itemList":[${item(5, "u")}]}""") { r.load(ctx, "weekly") }!!.map { it.id })
        assertEquals("/api/ranking/list weekly", query("strategy"))
    }

    /** Empty and HTTP 500 answers are logged and leave the live data unset. */
    @Test fun emptyAndError() {
        val d = DiscoverViewModel()
        // A list holding only id 0 filters to nothing, so the failure is logged and nothing is
        // posted.
        assertNull(d.liveData.after("""{"itemList":[{"data":{"id":0}}]}""") { d.load(ctx) })
        assertTrue(logs.contains("loadDataByCoroutine_失败>>>>>"))
        val hot = HotSearchViewModel()
        // An HTTP 500 leaves the value null, and the logged exception text includes the status
        // code.
        assertNull(hot.liveData.after("{}", 500) { hot.load(ctx) })
        assertTrue(logs.any { it.contains("异常") && it.contains("500") })
    }
}
