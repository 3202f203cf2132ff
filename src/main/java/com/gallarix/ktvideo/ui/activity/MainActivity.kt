/*
 * Hosts four tab fragments in one container and switches between them with show and hide, so each
 * keeps its state once created. fragments is built on first use and reuses any fragment already in
 * the manager under its "tab" tag. Checking a radio button drives showTab through the group
 * listener.
 */
package com.gallarix.ktvideo.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.discover.fragment.DiscoverFragment
import com.gallarix.home.fragment.HomeFragment
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.ActivityMainBinding
import com.gallarix.mine.fragment.MineFragment
import com.gallarix.ranking.fragment.RankingFragment

/** Bottom tabs switching Home, Discover, Ranking and Mine by show/hide. */
class MainActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * The order must match fragments: index 0 is home, through index 3 for mine.
     */
    private val tabIds by lazy {
        listOf(R.id.rb_home, R.id.rb_discover, R.id.rb_ranking, R.id.rb_mine)
    }

    /** Fragments restored by the system are found again by tag. */
    private val fragments: List<Fragment> by lazy {
        listOf<() -> Fragment>(::HomeFragment, ::DiscoverFragment, ::RankingFragment, ::MineFragment)
            .mapIndexed { i, create -> supportFragmentManager.findFragmentByTag("tab$i") ?: create() }
    }

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
    }

    override fun setLayoutId(): Int? {
        return null
    }

    override fun setLayoutView(): View? {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            val index = tabIds.indexOf(checkedId)
            // indexOf gives -1 for an ID outside tabIds, such as when nothing is checked, and the
            // shown tab then stays.
            if (index >= 0) showTab(index)
        }
        // The listener is already set, so this check shows the home tab through showTab(0).
        binding.rg.check(R.id.rb_home)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * For index 2, the ranking fragment is added under "tab2" the first time or shown later. Every
     * other added fragment is hidden, and never-added ones are left alone.
     */
    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            when {
                i == index && !fragment.isAdded -> transaction.add(R.id.fl, fragment, "tab$i")
                i == index -> transaction.show(fragment)
                fragment.isAdded -> transaction.hide(fragment)
            }
        }
        // commitNow applies the change before returning, so isAdded is current on the next call.
        transaction.commitNow()
    }
}
