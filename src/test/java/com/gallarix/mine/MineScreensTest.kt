/*
 * Robolectric tests of the Mine tab in MainActivity and of the screens its entries open. mine
 * applies EasyAd data, calls ClickUtil.isFastDoubleClick(0, 0) and selects the stub server. It
 * then builds MainActivity, taps rb_mine and returns the view of fragment tab3. Navigation is
 * checked through next, which consumes the next started activity, so a null after a tap means
 * nothing was started. The tests cover the 1000 ms repeat window, the privacy and service texts,
 * titled screens, the login form and the native ad placeholder.
 */
package com.gallarix.mine

import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gallarix.common.base.App
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.dpToPx
import com.gallarix.ktvideo.ui.activity.CacheActivity
import com.gallarix.ktvideo.ui.activity.LoginActivity
import com.gallarix.ktvideo.ui.activity.MainActivity
import com.gallarix.ktvideo.ui.activity.WatchActivity
import com.gallarix.mine.activity.CommentActivity
import com.gallarix.mine.activity.FavoriteActivity
import com.gallarix.mine.activity.FeedbackActivity
import com.gallarix.test.TestSupport
import com.gallarix.test.TestSupport.tap
import com.quaterex.core.EasyAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /**
     * The safe-call chain returns null when nothing was started, instead of throwing.
     */
    private fun next() = shadowOf(App.app).nextStartedActivity?.component?.className
    /**
     * Generic lookup, so the caller picks the view type at the point of use.
     */
    private fun <T : View> View.v(id: Int): T = findViewById(id)

    /** The Mine tab of the main screen under the ad config [ads]. */
    private fun mine(ads: String = "{}"): View {
        // The default "{}" has no showAd field, and the first test expects fr_ad to stay empty
        // under it.
        EasyAd.setAdData(ads)
        ClickUtil.isFastDoubleClick(0, 0)
        TestSupport.useStubServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.rb_mine))
        // tab3 is the fragment tag for the Mine tab at index 3.
        return main.supportFragmentManager.findFragmentByTag("tab3")!!.requireView()
    }

    /** Each entry opens its screen once; a second tap inside 1000 ms nothing, after it again; ads off leave fr_ad empty. */
    @Test fun entriesNavigateOncePerWindow() {
        val v = mine()
        assertEquals(0, v.v<ViewGroup>(R.id.fr_ad).childCount)
        mapOf(R.id.ll_favorite to FavoriteActivity::class, R.id.ll_comment to CommentActivity::class,
            R.id.tv_cache to CacheActivity::class, R.id.tv_watch to WatchActivity::class,
            R.id.tv_feedback to FeedbackActivity::class, R.id.tv_login to LoginActivity::class
        ).forEach { (id, cls) ->
            tap(v.v(id)); assertEquals(cls.java.name, next())
            // A second tap straight after the first falls inside the 1000 ms window and must start
            // nothing.
            tap(v.v(id)); assertNull(next())
        }
        // Advancing the looper by 1000 ms ends the window, so tv_login opens LoginActivity again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        tap(v.v(R.id.tv_login)); assertEquals(LoginActivity::class.java.name, next())
    }

    /** Privacy shows assets/privacy.html (once per window), service string_yhxy; back closes. */
    @Test fun privacyAndServiceShowTheirText() {
        val v = mine()
        fun open(id: Int) = tap(v.v(id)).let { TestSupport.startNext()!! }
        val text = open(R.id.tv_privacy).findViewById<TextView>(R.id.tv_content).text.toString()
        // The privacy text comes from assets/privacy.html shown without tags. It must start with
        // the title, contain a known sentence and hold no literal p tag.
        assertTrue(text, text.startsWith("隐私政策") && "本应用尊重并保护您的个人信息。" in text && "<p>" !in text)
        // Privacy follows the same once-per-window rule as the other entries.
        tap(v.v(R.id.tv_privacy)); assertNull(next())
        val service = open(R.id.tv_service)
        // The service screen must show string_yhxy exactly as stored.
        assertEquals(service.getString(R.string.string_yhxy), service.findViewById<TextView>(R.id.tv_content).text.toString())
        tap(service.findViewById(R.id.iv_top)); assertTrue(service.isFinishing)
    }

    /** Favorite, comment and feedback show their title in tv_top; iv_top closes them. */
    @Test fun titledScreensCloseOnBack() {
        val v = mine()
        mapOf(R.id.ll_favorite to "收藏", R.id.ll_comment to "评论", R.id.tv_feedback to "意见反馈").forEach { (id, title) ->
            tap(v.v(id))
            val a = TestSupport.startNext()!!
            assertEquals(title, a.findViewById<TextView>(R.id.tv_top).text.toString())
            // On each titled screen iv_top acts as back and finishes it.
            tap(a.findViewById(R.id.iv_top)); assertTrue(a.isFinishing)
        }
    }

    /** Login: 48dp icons in both fields (at xhdpi too), protocol coloured and bold from index 11 to its end, iv_top closes. */
    @Config(qualifiers = "xhdpi")
    @Test fun loginForm() {
        ClickUtil.isFastDoubleClick(0, 0)
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // dp_48 resolves at the running density, so under xhdpi the icons must measure 96 px.
        val size = a.resources.getDimensionPixelOffset(R.dimen.dp_48)
        for (id in listOf(R.id.et_user, R.id.et_password)) {
            // Index 0 of compoundDrawables is the left drawable of each field.
            val icon = a.findViewById<TextView>(id).compoundDrawables[0]!!
            assertEquals(size to size, icon.bounds.width() to icon.bounds.height())
        }
        val s = a.findViewById<TextView>(R.id.tv_bottom).text as Spanned
        for (cls in listOf(ForegroundColorSpan::class.java, StyleSpan::class.java)) {
            val span = s.getSpans(0, s.length, cls).single()
            // The colour span and the style span must each appear once and run from index 11 to
            // the end of the text.
            assertEquals(11 to s.length, s.getSpanStart(span) to s.getSpanEnd(span))
        }
        assertEquals(Typeface.BOLD, s.getSpans(0, s.length, StyleSpan::class.java).single().style)
        tap(a.findViewById(R.id.iv_top)); assertTrue(a.isFinishing)
    }

    /** With ads on, Mine's fr_ad holds the native placeholder at 140dp. */
    @Test fun nativeAdFillsFrAd() {
        val ad = mine("""{"showAd":true,"appId":"app","nativeId":"native"}""").v<ViewGroup>(R.id.fr_ad)
        // The 140 dp height is checked on the layout params of fr_ad itself.
        assertEquals(140.dpToPx(), ad.layoutParams.height)
        assertTrue(ad.childCount > 0)
    }
}
