/*
 * Robolectric test of the home feed inside MainActivity. It loads pages from the stub server and
 * forces more pages to load by scrolling to the last row. It then checks each row's bound text and
 * avatar visibility, and the intent started by tapping the first row. Ads are switched off through
 * EasyAd.isShowAd before the activity is built.
 */
package com.gallarix.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.home.adapter.HomeAdapter
import com.gallarix.ktvideo.ui.activity.MainActivity
import com.gallarix.ktvideo.ui.activity.VideoDetailActivity
import com.gallarix.test.TestSupport
import com.quaterex.core.EasyAd
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /**
     * Advances the main looper clock by 100 ms so that posted scroll and load work can run between
     * steps.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Newest rows, older dates appended on scrolling to the end, row text and avatar; a row opens video detail. */
    @Test fun feedLoadsMoreAndOpensDetail() {
        TestSupport.useStubServer(); EasyAd.isShowAd = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = main.findViewById<ViewGroup>(R.id.fl).findViewById<RecyclerView>(R.id.rv)
        val adapter = rv.adapter as HomeAdapter
        TestSupport.settle { adapter.itemCount > 0 }
        // Each settle pass scrolls to the current last row and advances time, and the passes
        // repeat until at least 12 items exist. The ids 1001 to 1012 show that the older pages
        // were appended in order.
        TestSupport.settle { rv.scrollToPosition(adapter.itemCount - 1); frame(); adapter.itemCount >= 12 }
        assertEquals((1001L..1012L).toList(), adapter.data.map { it.data!!.id })
        // One holder is created and rebound for every index, so each row is checked directly from
        // onBindViewHolder, whether or not it is attached.
        val holder = adapter.onCreateViewHolder(rv, 0)
        val content = adapter.data.indices.map { i ->
            adapter.onBindViewHolder(holder, i)
            // The avatar view must be visible exactly when the author has an icon.
            assertEquals(adapter.data[i].data!!.author?.icon != null, holder.getView<View>(R.id.iv_user).visibility == View.VISIBLE)
            holder.getView<TextView>(R.id.tv_content).text.toString()
        }
        assertEquals(listOf("发布于 旅行 / 02:05", "发布于 美食 / 05:02", "发布于 动画 / 01:28"), content.take(3))
        rv.scrollToPosition(0); frame()
        TestSupport.tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestSupport.settle { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(1001L, intent.getParcelableExtra<DataX>("bean")!!.id)
        assertTrue(intent.getBooleanExtra("autoPlay", false))
    }
}
