/*
 * Robolectric test of the offline cache path. VideoDetailActivity starts a download from the stub
 * server, and CacheActivity lists it with a ProgressButton that reaches DONE. The finished row
 * opens local playback, and the row's swipe menu deletes both the row and the file. VideoStore
 * holds the shared cache list and watch history, so cacheData is emptied first. The detail and
 * cache activities stay alive together, so taps on the detail screen are checked against the cache
 * list.
 */
package com.gallarix.ktvideo.ui

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.base.App
import com.gallarix.common.util.ClickUtil
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.ui.activity.CacheActivity
import com.gallarix.ktvideo.ui.activity.VideoDetailActivity
import com.gallarix.ktvideo.util.VideoStore
import com.gallarix.ktvideo.view.EasySwipeMenuLayout
import com.gallarix.ktvideo.view.progressbutton.ProgressButton
import com.gallarix.test.TestSupport
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CacheTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /** Download to 100/DONE, listed once; the finished row plays the file; swipe + delete removes row and file. */
    @Test fun downloadPlayDelete() {
        VideoStore.cacheData.value = emptyList()
        ClickUtil.isFastDoubleClick(0, 0)
        val video = DataX(1003, "t", playUrl = TestSupport.useStubServer() + "media/video_1003.mp4")
        val d = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(App.app, VideoDetailActivity::class.java).putExtra("bean", video as Parcelable)).setup().get()
        TestSupport.settle { d.findViewById<View>(R.id.ll_download) != null }
        TestSupport.tap(d.findViewById(R.id.ll_download))
        val rv = Robolectric.buildActivity(CacheActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv)
        fun row() = rv.getChildAt(0)
        fun button() = row()?.findViewById<ProgressButton>(R.id.btn_progress)
        TestSupport.settle { button()?.state == ProgressButton.State.DONE }
        assertEquals(ProgressButton.State.DONE, button()!!.state)
        // Two seconds of main looper time pass before ll_download is tapped again; that tap must
        // report the existing download in a toast and add no second entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TestSupport.tap(d.findViewById(R.id.ll_download))
        assertEquals(d.getString(R.string.video_download_exists), ShadowToast.getTextOfLatestToast())
        assertEquals(1, VideoStore.cacheList(d).size)
        val file = File(VideoStore.cacheList(d)[0].path)
        // The cached file must match, byte for byte, the file the stub server serves from
        // stub.data.dir.
        assertTrue(File(System.getProperty("stub.data.dir"), "media/video_1003.mp4").readBytes().contentEquals(file.readBytes()))
        TestSupport.tap(row().findViewById(R.id.cl))
        val local = TestSupport.startNext()!!
        assertEquals(file.path, local.findViewById<StandardGSYVideoPlayer>(R.id.player).url)
        // In the local playback screen the download entry ends up hidden.
        TestSupport.settle { local.findViewById<View>(R.id.ll_download)?.visibility == View.GONE }
        // History keeps the original playUrl, not the local file path.
        assertEquals(video.playUrl, VideoStore.history(d)[0].playUrl)
        val w = row().width.toFloat()
        // A drag from 5 px inside the right edge to 200 px inside it, sent as down, a small move,
        // a large move and up, must leave the swipe menu open.
        listOf(MotionEvent.ACTION_DOWN to w - 5, MotionEvent.ACTION_MOVE to w - 30, MotionEvent.ACTION_MOVE to w - 200,
            MotionEvent.ACTION_UP to w - 200).forEach { (a, x) -> row().dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, 9f, 0)) }
        assertTrue((row() as EasySwipeMenuLayout).isOpen)
        TestSupport.tap(row().findViewById(R.id.tv_delete))
        TestSupport.settle { rv.childCount == 0 }
        assertTrue(!file.exists() && VideoStore.cacheList(d).isEmpty())
    }
}
