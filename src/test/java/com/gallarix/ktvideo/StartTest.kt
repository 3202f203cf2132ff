/*
 * Robolectric tests of the launch flow. They cover the launcher activity with its privacy prompt,
 * the ad config fetched after agreement, the splash ad and the hand-off to MainActivity. launch
 * resolves the launcher activity through the package manager, and started waits for the next
 * started activity and consumes it. Agreement is kept in SplashActivity.PREFS, so a second launch
 * within a test skips the prompt. tearDown selects the stub server again, because
 * adsOffStillOpensMain points ApiService.BASE_URL elsewhere.
 */
package com.gallarix.ktvideo

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.gallarix.common.network.ApiService
import com.gallarix.ktvideo.ui.activity.MainActivity
import com.gallarix.ktvideo.ui.activity.SplashActivity
import com.gallarix.mine.activity.PrivacyActivity
import com.gallarix.test.TestSupport
import com.quaterex.core.EasyAd
import com.tradplus.ads.open.TradPlusSdk
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() { TestSupport.resetARouter(); TestSupport.useStubServer() }

    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch intent is passed in, so the activity receives the same intent that a real
        // start from the launcher would carry.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun started(): String? {
        TestSupport.settle { shadowOf(app).peekNextStartedActivity() != null }
        // Reading nextStartedActivity removes the entry, so each call sees a new start, and a
        // later null read shows that nothing else was started.
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    /** First launch: popup links; agree: server ad config, splash ad, main opened once; second launch: no popup. */
    @Test fun firstLaunchAgreeAndSecondLaunch() {
        TestSupport.useStubServer(); EasyAd.isShowAd = false; TradPlusSdk.reset()
        val splash = launch()
        val tv = splash.findViewById<android.widget.TextView>(R.id.tvPrivacy)
        val text = tv.text as Spanned
        // Each link is found by its bracketed word and must carry exactly one ClickableSpan.
        // Clicking it must open PrivacyActivity and set the static Tag to the matching value.
        for ((word, tag) in listOf("《隐私政策》" to PrivacyActivity.YSZC, "《用户协议》" to PrivacyActivity.YHXY)) {
            val at = text.indexOf(word)
            text.getSpans(at, at + word.length, ClickableSpan::class.java).single().onClick(tv)
            assertEquals(PrivacyActivity::class.java.name, started())
            assertEquals(tag, PrivacyActivity.Tag)
        }
        TestSupport.tap(splash.findViewById(R.id.tv_ok))
        val ad = splash.findViewById<ViewGroup>(R.id.fr_ad)
        TestSupport.settle { ad.childCount > 0 }
        assertTrue(EasyAd.isShowAd)
        // After agreement the prompt's tv_ok button is no longer in the view tree.
        assertNull(splash.findViewById(R.id.tv_ok))
        TestSupport.tap(ad.getChildAt(0))
        // The close control is found by its visible text inside the ad container, and single
        // requires exactly one match.
        TestSupport.tap(ArrayList<View>().also { ad.findViewsWithText(it, "关闭", View.FIND_VIEWS_WITH_TEXT) }.single())
        assertEquals(MainActivity::class.java.name, started())
        // A second read returning null shows that MainActivity was started only once after the ad
        // closed.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFinishing)
        val again = launch()
        assertNull(again.findViewById(R.id.tv_ok))
        TestSupport.settle { again.findViewById<ViewGroup>(R.id.fr_ad).childCount > 0 }
    }

    /** Cancel closes the splash, opens nothing and is not remembered. */
    @Test fun cancelClosesApp() {
        TestSupport.useStubServer(); EasyAd.isShowAd = false
        val splash = launch()
        TestSupport.tap(splash.findViewById(R.id.tv_cancel))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertNotNull(launch().findViewById(R.id.tv_ok))
    }

    /** Ads off, config unreachable: the splash callback still opens the main screen. */
    @Test fun adsOffStillOpensMain() {
        EasyAd.isShowAd = false
        // Points the config request at port 1 on loopback instead of the stub server.
        ApiService.BASE_URL = "http://127.0.0.1:1/"
        // Storing agreement beforehand skips the prompt, so the splash reaches its callback
        // without any tap.
        app.getSharedPreferences(SplashActivity.PREFS, 0).edit().putBoolean(SplashActivity.KEY_PRIVACY_AGREED, true).commit()
        val splash = launch()
        assertEquals(MainActivity::class.java.name, started())
        assertEquals(0, splash.findViewById<ViewGroup>(R.id.fr_ad).childCount)
    }
}
