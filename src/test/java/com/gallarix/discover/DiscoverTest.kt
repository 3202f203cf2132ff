/*
 * Robolectric tests of the Discover tab and its category detail screen, run against the stub
 * server chosen by TestSupport.useStubServer. Each test builds an activity, waits with
 * TestSupport.settle until the loaded rows are attached, then reads titles and taps rows. The
 * h1600dp qualifier gives a tall screen, so every expected row is laid out as a child view.
 * ARouter is reset after each test.
 */
package com.gallarix.discover

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarix.common.base.App
import com.gallarix.discover.activity.DiscoverDetailActivity
import com.gallarix.ktvideo.ui.activity.MainActivity
import com.gallarix.test.TestSupport
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DiscoverTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /**
     * Reads tv_title only from attached children, not from the adapter, so the result depends on
     * which rows are laid out on screen.
     */
    private fun titles(rv: RecyclerView) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /** The Discover tab lists the server's categories; a row opens the detail of its id. */
    @Test fun categoriesOpenDetail() {
        TestSupport.useStubServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showTab(1)
        val rv = main.supportFragmentManager.findFragmentByTag("tab1")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        TestSupport.settle { rv.childCount == 4 }
        assertEquals(listOf("旅行", "美食", "动画", "运动"), titles(rv))
        // Child 1 is the second category, so the detail screen opened next must show that
        // category's name.
        TestSupport.tap(rv.getChildAt(1))
        val detail = TestSupport.startNext()!!
        TestSupport.settle { detail.findViewById<TextView>(R.id.tv_name).text.toString() == "美食" }
    }

    /** Header, two differently ordered lists; a tapped item plays and follows the screen. */
    @Test fun detailListsAndPlayer() {
        TestSupport.useStubServer()
        val c = Robolectric.buildActivity(DiscoverDetailActivity::class.java,
            Intent(App.app, DiscoverDetailActivity::class.java).putExtra(DiscoverDetailActivity.ID, 20)).setup()
        val a = c.get()
        val left = a.findViewById<RecyclerView>(R.id.rv_left)
        val right = a.findViewById<RecyclerView>(R.id.rv_right)
        val desc = a.findViewById<TextView>(R.id.tv_description)
        TestSupport.settle { left.childCount == 3 && desc.text.isNotEmpty() }
        assertEquals("一日三餐，人间烟火", desc.text.toString())
        assertEquals(listOf("家常红烧肉", "十分钟早餐", "手擀面"), titles(left))
        // Tapping tv_right switches to the second list, which holds the same three items in
        // reverse order.
        TestSupport.tap(a.findViewById(R.id.tv_right))
        TestSupport.settle { right.childCount == 3 }
        assertEquals(listOf("手擀面", "十分钟早餐", "家常红烧肉"), titles(right))
        TestSupport.tap(right.getChildAt(0))
        val p = a.findViewById<StandardGSYVideoPlayer>(R.id.player)
        // useStubServer returns the stub base URL, so calling it again rebuilds the expected media
        // address for item 1010.
        assertEquals("${TestSupport.useStubServer()}media/video_1010.mp4", p.url)
        // Each lambda runs one lifecycle step on the controller, and the player state is read
        // straight after. Doing nothing, then pause, resume and pause-stop-destroy must give
        // playing, paused, playing and released.
        assertEquals(with(StandardGSYVideoPlayer) { listOf(CURRENT_STATE_PLAYING, CURRENT_STATE_PAUSE, CURRENT_STATE_PLAYING, CURRENT_STATE_RELEASED) },
            listOf({}, { c.pause() }, { c.resume() }, { c.pause().stop().destroy() }).map { it(); p.currentState })
    }
}
