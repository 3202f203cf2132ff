/*
 * Robolectric test of SearchActivity, opened from the search box on the home screen and fed by the
 * stub server. It checks the hot word list and that tapping a word copies it into the et field. It
 * checks that a banner is added to fr_ad when EasyAd data enables ads, and that iv_back finishes
 * the screen.
 */
package com.gallarix.ktvideo

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gallarix.common.util.ClickUtil
import com.gallarix.ktvideo.ui.activity.MainActivity
import com.gallarix.ktvideo.ui.activity.SearchActivity
import com.gallarix.test.TestSupport
import com.quaterex.core.EasyAd
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /** From home: hot words, a tapped word fills et, banner in fr_ad only with ads on, back closes. */
    @Test fun hotWordsBannerAndBack() {
        TestSupport.useStubServer(); ClickUtil.isFastDoubleClick(0, 0)
        // The ad data is set before MainActivity is built, so the search screen starts with ads
        // enabled.
        EasyAd.setAdData("""{"showAd":true,"appId":"a","bannerId":"b"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.tap(main.findViewById(R.id.tv_search))
        val search = TestSupport.startNext() as SearchActivity
        val rv = search.findViewById<RecyclerView>(R.id.rv)
        TestSupport.settle { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("红烧肉", "夜跑", "海边日出", "古镇", "早餐", "动画短片", "骑行", "星空"), (rv.adapter as BaseQuickAdapter<*, *>).data)
        // Lets 100 ms of main looper time pass, so the list is laid out and position 1 has a view
        // holder to tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        TestSupport.tap(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("夜跑", search.findViewById<EditText>(R.id.et).text.toString())
        assertEquals(1, search.findViewById<ViewGroup>(R.id.fr_ad).childCount)
        TestSupport.tap(search.findViewById(R.id.iv_back))
        assertTrue(search.isFinishing)
        // Turning ads off and building a fresh SearchActivity gives the negative case, in which
        // fr_ad stays empty.
        EasyAd.isShowAd = false
        val noAds = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(0, noAds.findViewById<ViewGroup>(R.id.fr_ad).childCount)
    }
}
