/*
 * The page count is the size of the tab list, and each page is created from its tab's apiUrl,
 * which the sub-fragment parses for its strategy.
 */
package com.gallarix.ranking.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gallarix.bean.RankingBean
import com.gallarix.ranking.fragment.RankingSubFragment

/**
 * One RankingSubFragment page per ranking tab.
 */
class RankingPagerAdapter(fragment: Fragment, private val tabs: List<RankingBean.TabInfo.Tab>)
    : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        RankingSubFragment.newInstance(tabs[position].apiUrl)
}
