/*
 * Observes the view model's tab list and, on each emission, rebuilds the pager adapter and the
 * TabLayoutMediator. Each custom tab view starts with its underline hidden, and the selection
 * listener toggles it. That listener is added in initView, before any data arrives, so it also
 * sees the selection made when the mediator attaches.
 */
package com.gallarix.ranking.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.bean.RankingBean
import com.gallarix.common.base.BaseFragment
import com.gallarix.common.util.ViewUtil
import com.gallarix.ranking.adapter.RankingPagerAdapter
import com.gallarix.ranking.databinding.FragmentRankingBinding
import com.gallarix.ranking.databinding.LayoutTabBinding
import com.gallarix.ranking.viewmodel.RankingViewModel

/**
 * The ranking tabs (layout_tab, v_line shown on the selected one) paging one RankingSubFragment each.
 */
class RankingFragment : BaseFragment() {

    private lateinit var binding: FragmentRankingBinding

    private val viewModel: RankingViewModel by lazy {
        ViewModelProvider(this)[RankingViewModel::class.java]
    }

    private var mediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int? {
        return null
    }

    override fun getLayoutView(inflater: LayoutInflater): View? {
        binding = FragmentRankingBinding.inflate(inflater)
        return binding.root
    }

    override fun init() {
    }

    override fun initView() {
        // Padding the container by the status-bar height keeps the tabs below the status bar.
        ViewUtil.setPaddings(binding.container, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showLine(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab) = showLine(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initData() {
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.liveData.observe(viewLifecycleOwner) { showTabs(it) }
        viewModel.load(context)
    }

    private fun showTabs(tabs: List<RankingBean.TabInfo.Tab>) {
        // Detaching the previous mediator before installing a new adapter keeps the old one from
        // continuing to drive the tabs.
        mediator?.detach()
        binding.vp.adapter = RankingPagerAdapter(this, tabs)
        // On attach the callback runs once per position, building a custom tab whose underline is
        // INVISIBLE rather than GONE, so selecting a tab later does not shift its text.
        mediator = TabLayoutMediator(binding.tl, binding.vp) { tab, position ->
            val tabBinding = LayoutTabBinding.inflate(layoutInflater)
            tabBinding.tv.text = tabs[position].name
            tabBinding.vLine.visibility = View.INVISIBLE
            tab.customView = tabBinding.root
        }.also { it.attach() }
    }

    private fun showLine(tab: TabLayout.Tab, selected: Boolean) {
        tab.customView?.let {
            // Rebinds the existing custom view to reach its vLine, with no new inflation.
            LayoutTabBinding.bind(it).vLine.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
