/*
 * Robolectric test of the ranking tab in MainActivity. The tab titles come from the stub server,
 * and only the selected tab shows its v_line underline. Each tab's page fragment is tagged f plus
 * its index in the child fragment manager, and its view is a RecyclerView with its own list.
 * Selecting tab 1 moves the underline and shows that page. Tapping the page's first row opens
 * VideoDetailActivity with that row's bean.
 */
package com.gallarix.ranking

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.ktvideo.ui.activity.MainActivity
import com.gallarix.ktvideo.ui.activity.VideoDetailActivity
import com.gallarix.test.TestSupport
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RankingTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /** The server's tabs, selected one underlined, each with its own list; a row opens video detail. */
    @Test fun tabsListTheirStrategy() {
        TestSupport.useStubServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showTab(2)
        val f = main.supportFragmentManager.findFragmentByTag("tab2")!!
        val tl = f.requireView().findViewById<TabLayout>(R.id.tl)
        TestSupport.settle { tl.tabCount == 3 }
        fun tab(i: Int) = tl.getTabAt(i)!!.customView!!
        assertEquals(listOf("周排行", "月排行", "总排行"), (0..2).map { tab(it).findViewById<TextView>(R.id.tv).text.toString() })
        fun lines() = (0..2).map { tab(it).findViewById<View>(R.id.v_line).visibility == View.VISIBLE }
        assertEquals(listOf(true, false, false), lines())
        // The page fragment's root view is the RecyclerView itself; a missing fragment or an empty
        // list gives null.
        fun first(i: Int) = (f.childFragmentManager.findFragmentByTag("f$i")?.view as RecyclerView?)?.getChildAt(0)
        TestSupport.settle { first(0) != null }
        assertEquals("十分钟早餐", first(0)!!.findViewById<TextView>(R.id.tv_title).text.toString())
        tl.getTabAt(1)!!.select()
        // Each settle pass advances the looper by 50 ms so the page change can finish before the
        // second page's first row appears.
        TestSupport.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); first(1) != null }
        assertEquals(listOf(false, true, false), lines())
        assertEquals("山地骑行", first(1)!!.findViewById<TextView>(R.id.tv_title).text.toString())
        TestSupport.tap(first(1)!!)
        val detail = TestSupport.startNext() as VideoDetailActivity
        // 1008 is the id carried by the first row of the second list.
        assertEquals(1008L, detail.intent.getParcelableExtra<DataX>("bean")!!.id)
    }
}
