package com.gallarix.test

import android.app.Activity
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gallarix.common.base.App
import com.gallarix.common.network.ApiService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.ApiStubServer

/**
 * Shared by the tests: the stand-in server, waiting for the app's background work, following the
 * activities it starts, and clearing ARouter's static state after each test.
 */
object TestSupport {
    private var server: ApiStubServer? = null

    /** Starts the stand-in server once and points the app at it. */
    fun useStubServer(): String {
        val s = server ?: ApiStubServer.start(0).also { server = it }
        ApiService.BASE_URL = s.baseUrl()
        return s.baseUrl()
    }

    /** Runs the main looper (and waits for network threads) until [done] holds, or fails. */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Creates and shows the next activity the app asked Android to start, or null. */
    fun startNext(): Activity? {
        val intent = shadowOf(App.app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps [view] as a user would. */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** ARouter keeps its state in statics; clear them so the next test's App initialises it anew. */
    fun resetARouter() {
        for (cls in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            cls.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }
}
