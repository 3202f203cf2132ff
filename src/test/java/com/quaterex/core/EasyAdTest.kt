package com.quaterex.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import com.gallarix.common.util.dpToPx
import com.gallarix.test.TestSupport
import com.tradplus.ads.open.TradPlusSdk
import com.tradplus.ads.open.banner.TPBanner
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EasyAdTest {
    private val json = """{"showAd":true,"appId":"a1","splashRId":"s1","nativeId":"n1"}"""
    private lateinit var act: Activity
    private lateinit var box: FrameLayout
    private lateinit var ads: EasyADController
    /**
     * Collects callback results in the order they arrive; cb stores its three booleans as one list
     * entry.
     */
    private val got = mutableListOf<Any>()
    private val cb = { a: Boolean, b: Boolean, c: Boolean -> got.add(listOf(a, b, c)); Unit }

    @Before fun setUp() {
        // TradPlusSdk is a JVM-wide object whose app id would otherwise carry over from the
        // previous test.
        TradPlusSdk.reset()
        assertTrue(EasyAd.setAdData(json))
        act = Robolectric.buildActivity(Activity::class.java).setup().get()
        box = FrameLayout(act).also { act.setContentView(it) }
        ads = EasyADController(act)
    }

    @After fun tearDown() = TestSupport.resetARouter()

    /**
     * Returns the first view under root whose text contains the given text, ignoring case, or null
     * if none does.
     */
    private fun find(text: String, root: View = act.window.decorView) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** Config: showAd+appId turns ads on and inits the SDK; malformed JSON keeps values; empty appId keeps ads off. */
    @Test fun config() {
        assertTrue(EasyAd.isShowAd)
        assertEquals("a1", TradPlusSdk.appId)
        // Malformed JSON still returns true and leaves the values from setUp, such as splashRId
        // "s1", in place.
        assertTrue(EasyAd.setAdData("{bad"))
        assertEquals("s1", EasyAd.splashRId)
        TradPlusSdk.reset()
        // Called right after reset, so an empty appId must leave both the ad switch and the SDK
        // off.
        assertFalse(EasyAd.setAdData("""{"showAd":true,"appId":"","splashRId":"x"}"""))
        assertFalse(EasyAd.isShowAd || TradPlusSdk.isInit)
    }

    /** Splash shows in its container; close and click each call back. */
    @Test fun splash() {
        var calls = 0
        ads.loadSplash("s1", box) { calls++ }
        assertNotNull(find("广告", box))
        assertEquals(0, calls)
        TestSupport.tap(find("关闭")!!)
        assertEquals(1, calls)
        // The close tap removes the placeholder, so the container ends up empty.
        assertEquals(0, box.childCount)
        ads.loadSplash("s1", box) { calls++ }
        // The label's parent is the placeholder frame whose click listener reports a click; this
        // second callback brings calls to 2.
        TestSupport.tap(find("广告")!!.parent as View)
        assertEquals(2, calls)
    }

    /** Ads off (SDK initialised): splash calls back at once and no format loads, banner included. */
    @Test fun adsOff() {
        assertFalse(EasyAd.setAdData("""{"showAd":false,"appId":"a1"}"""))
        ads.loadSplash("s1", box) { got.add("splash") }
        ads.loadNativeAd("n1", box)
        ads.loadBannerAd("b1", box)
        ads.loadInterstitialAd("i1", cb)
        ads.loadRewardAd("r1") { got.add(it) }
        // Only the splash callback fires; the interstitial and reward callbacks are never called
        // at all.
        assertEquals(listOf<Any>("splash"), got)
        assertNull(find("广告"))
    }

    /** Native gets the placeholder layout at 140dp; banner lands in (and moves between) containers; destroy clears. */
    @Test fun nativeAndBanner() {
        // Starts as match-width and wrap-height, so the 140dp height asserted below must come from
        // loadNativeAd.
        val holder = FrameLayout(act).also { box.addView(it, LayoutParams(-1, -2)) }
        ads.loadNativeAd("n1", holder)
        assertEquals(140.dpToPx(), holder.layoutParams.height)
        assertNotNull(holder.findViewById(R.id.tp_native_title))
        val bars = List(2) { FrameLayout(act).also { box.addView(it) } }
        bars.forEach { ads.loadBannerAd("b1", it) }
        // One controller loading into two bars leaves the first empty and the TPBanner in the
        // second.
        assertEquals(0, bars[0].childCount)
        assertTrue(bars[1].getChildAt(0) is TPBanner)
        assertNotNull(find("广告", bars[1]))
        ads.destroy()
        // destroy removes the native placeholder that AdSlot put in holder.
        assertEquals(0, holder.childCount)
    }

    /** Interstitial and reward report impression/close/reward, and failure after a success. */
    @Test fun interstitialAndReward() {
        ads.loadInterstitialAd("i1", cb)
        TestSupport.tap(find("关闭")!!)
        ads.loadRewardAd("r1") { got.add(it) }
        TestSupport.tap(find("关闭")!!)
        // After reset, AdSlot.load fails because the SDK is no longer initialised, so the next two
        // loads take their failure paths.
        TradPlusSdk.reset()
        ads.loadInterstitialAd("i1", cb)
        ads.loadRewardAd("r1") { got.add(it) }
        // The first interstitial adds two cb entries, the shown reward adds true, then the failed
        // interstitial adds one entry and the failed reward adds false.
        assertEquals(listOf(listOf(false, false, true), listOf(true, false, false), true,
            listOf(false, true, false), false), got)
    }
}
