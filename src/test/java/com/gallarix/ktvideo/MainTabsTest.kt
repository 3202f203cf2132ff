/*
 * Robolectric test of the bottom tab bar in MainActivity and of the sizing done by
 * CustomRadioButton. It taps home, discover, ranking, mine and then home again. After each tap
 * exactly one BaseFragment must be visible, and it must be of the expected class. It then builds a
 * CustomRadioButton from attributes and checks the bounds given to its top drawable after
 * measuring.
 */
package com.gallarix.ktvideo

import android.graphics.Rect
import com.gallarix.common.base.BaseFragment
import com.gallarix.discover.fragment.DiscoverFragment
import com.gallarix.home.fragment.HomeFragment
import com.gallarix.ktvideo.ui.activity.MainActivity
import com.gallarix.ktvideo.view.CustomRadioButton
import com.gallarix.mine.fragment.MineFragment
import com.gallarix.ranking.fragment.RankingFragment
import com.gallarix.test.TestSupport
import com.quaterex.core.EasyAd
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @After fun tearDown() = TestSupport.resetARouter()

    /** Each tab shows its fragment and hides the others; the icon takes drawableWidth/drawableHeight. */
    @Test fun tabsSwitchFragments() {
        TestSupport.useStubServer(); EasyAd.isShowAd = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun tabs() = main.supportFragmentManager.fragments.filterIsInstance<BaseFragment>()
        // At start only the home fragment exists; single fails if any other tab was created
        // eagerly.
        val home = tabs().single()
        val ids = listOf(R.id.rb_home, R.id.rb_discover, R.id.rb_ranking, R.id.rb_mine, R.id.rb_home)
        val classes = listOf(HomeFragment::class, DiscoverFragment::class, RankingFragment::class, MineFragment::class, HomeFragment::class)
        for ((id, cls) in ids.zip(classes)) {
            TestSupport.tap(main.findViewById(id))
            assertEquals(listOf(cls), tabs().filter { !it.isHidden }.map { it::class })
        }
        // Four fragments after five taps, with the same home instance visible again, show that
        // each tab is added once and then hidden or shown rather than recreated.
        assertEquals(4, tabs().size)
        assertSame(home, tabs().single { !it.isHidden })
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.drawableWidth, "30px").addAttribute(R.attr.drawableHeight, "20px").build()
        val rb = CustomRadioButton(main, attrs)
        rb.setCompoundDrawablesWithIntrinsicBounds(null, main.getDrawable(R.drawable.main_tab_home), null, null)
        rb.measure(0, 0)
        // drawableWidth 30px and drawableHeight 20px become the bounds of drawable index 1, the
        // top icon.
        assertEquals(Rect(0, 0, 30, 20), rb.compoundDrawables[1].bounds)
    }
}
