/*
 * Robolectric tests of VideoDetailActivity and of the WatchActivity history. open builds the
 * detail screen from a DataX bean plus the autoPlay and showCache extras. rows reads one view, by
 * id, from every attached child of rv. Opening a detail screen records it in history, so
 * watchHistoryNewestFirst fills the history just by calling open. It then cycles WatchActivity
 * through stop and restart before reading the list again.
 */
package com.gallarix.ktvideo.ui

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.base.App
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.ui.activity.VideoDetailActivity
import com.gallarix.ktvideo.ui.activity.WatchActivity
import com.gallarix.test.TestSupport
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {
    @After fun tearDown() = TestSupport.resetARouter()

    private fun open(id: Long, autoPlay: Boolean = true, showCache: Boolean = true) =
        Robolectric.buildActivity(VideoDetailActivity::class.java, Intent(App.app, VideoDetailActivity::class.java)
            .putExtra("bean", DataX(id, "t$id", "d$id", "旅行", 65, playUrl = "http://h/$id.mp4",
                consumption = DataX.Consumption(1, 2, 3)) as Parcelable)
            .putExtra("autoPlay", autoPlay).putExtra("showCache", showCache)).setup()

    private fun rows(a: android.app.Activity, id: Int): List<View> = a.findViewById<RecyclerView>(R.id.rv).let { rv ->
        TestSupport.settle { true }
        (0 until rv.childCount).map { rv.getChildAt(it) }.map { it.findViewById(id) }
    }

    private fun View.text() = (this as TextView).text.toString()

    /** Player set up, playing with autoPlay, following the screen; header; showCache. */
    @Test fun detailPlayerAndHeader() {
        val c = open(1)
        val p = c.get().findViewById<StandardGSYVideoPlayer>(R.id.player)
        assertEquals(listOf("http://h/1.mp4", "t1"), listOf(p.url, p.title))
        assertEquals(listOf("t1", "#旅行 / 01:05", "d1", "1", "2", "3"),
            listOf(R.id.tv_title, R.id.tv_time, R.id.tv_desc, R.id.tv_favorite, R.id.tv_share, R.id.tv_reply)
                .map { rows(c.get(), it)[0].text() })
        // With showCache true, the download entry in the first row is visible.
        assertEquals(View.VISIBLE, rows(c.get(), R.id.ll_download)[0].visibility)
        assertEquals(with(StandardGSYVideoPlayer) { listOf(CURRENT_STATE_PLAYING, CURRENT_STATE_PAUSE, CURRENT_STATE_PLAYING, CURRENT_STATE_RELEASED) },
            listOf({}, { c.pause() }, { c.resume() }, { c.pause().stop().destroy() }).map { it(); p.currentState })
        val b = open(2, autoPlay = false, showCache = false).get()
        // With autoPlay false the player stays in its normal state instead of playing.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, b.findViewById<StandardGSYVideoPlayer>(R.id.player).currentState)
        // With showCache false the download entry is gone.
        assertEquals(View.GONE, rows(b, R.id.ll_download)[0].visibility)
    }

    /** Hint when empty; opened videos once each, newest first; a row reopens its video, now first. */
    @Test fun watchHistoryNewestFirst() {
        val wc = Robolectric.buildActivity(WatchActivity::class.java).setup()
        val w = wc.get()
        assertEquals(View.VISIBLE, w.findViewById<View>(R.id.tv_hint).visibility)
        // Opening ids 1, 2, 1, 2 must leave one entry per video, with the last opened first, so
        // the list reads t2 then t1.
        listOf(1L, 2, 1, 2).forEach { open(it) }
        // The hint and list are checked only after the activity goes through stop and restart.
        wc.pause().stop().restart().start().resume()
        assertEquals(View.GONE, w.findViewById<View>(R.id.tv_hint).visibility)
        assertEquals(listOf("t2", "t1"), rows(w, R.id.tv_top).map { it.text() })
        // Child 1 is t1; reopening it must move it to the front.
        TestSupport.tap(w.findViewById<RecyclerView>(R.id.rv).getChildAt(1))
        assertEquals("t1", TestSupport.startNext()!!.findViewById<StandardGSYVideoPlayer>(R.id.player).title)
        wc.pause().stop().restart().start().resume()
        assertEquals(listOf("t1", "t2"), rows(w, R.id.tv_top).map { it.text() })
    }
}
