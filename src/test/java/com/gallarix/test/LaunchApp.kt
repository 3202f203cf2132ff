/*
 * Boots the app under Robolectric with native graphics and walks it from its launcher activity
 * through the first popup and the splash to the main activity, printing the visible text of each
 * screen and writing a PNG of the last one. Each step waits through TestSupport.settle, which
 * pumps the main looper until a condition holds, so the order of taps, waits and startNext
 * matters. main runs this class through JUnitCore outside a test runner and turns the result into
 * the process exit code.
 */
package com.gallarix.test

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarix.ktvideo.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: the host's part of launching the app. Starts the stand-in server,
 * starts the manifest's launcher activity as Android would, agrees to the privacy popup, skips the
 * splash ad, prints what the screens show and saves a screenshot of the main screen.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        println("stand-in server: " + TestSupport.useStubServer())
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher activity; the run fails here if the package has none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume, so its views exist and are
        // laid out before they are read or tapped.
        val splash = Robolectric.buildActivity(cls, launch).setup().get()
        show("launcher ${cls.simpleName}", splash)
        TestSupport.tap(splash.findViewById(R.id.tv_ok))
        // Either condition ends the wait: a visible "关闭" text or an activity start already queued,
        // so the run goes on whether or not a close control appears.
        TestSupport.settle { texts(splash.window.decorView).contains("关闭") || shadowOf(app).peekNextStartedActivity() != null }
        show("after agreeing", splash)
        val skip = ArrayList<View>()
        splash.window.decorView.findViewsWithText(skip, "关闭", View.FIND_VIEWS_WITH_TEXT)
        // With no matching view nothing is tapped and the flow goes straight to waiting for the
        // next activity.
        skip.firstOrNull()?.let { TestSupport.tap(it) }
        // peekNextStartedActivity leaves the intent queued, so startNext can still take it on the
        // next line.
        TestSupport.settle { shadowOf(app).peekNextStartedActivity() != null }
        val main = TestSupport.startNext()!!
        // A missing rv or adapter counts as 0 items, so the wait lasts until at least one row is
        // bound or the timeout fails the run.
        TestSupport.settle { (main.findViewById<ViewGroup>(R.id.fl).findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) > 0 }
        show("main screen", main)
        val root = main.window.decorView
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshot.png")
    }

    private fun show(title: String, activity: Activity) {
        println("== $title")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Depth first, in child order. isShown also checks the ancestors, and blank texts are dropped:
     * a shown layout holding "A" and a gone "B" gives ["A"].
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before the run so Robolectric instruments its Android jars at run time instead
            // of using pre-instrumented ones.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 0 only when every test passed; exitProcess ends the JVM even if other
            // threads are still running.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
