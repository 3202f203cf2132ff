package com.gallarix.bean

import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX

/**
 * One page of the home feed: the videos of one date, and the date of the next (older) page, or null
 * on the last page.
 */
data class HomeBean(
    val issueList: List<Issue>? = null,
    val nextDate: String? = null,
) {
    data class Issue(
        val date: String? = null,
        val itemList: List<Item>? = null,
    ) {
        data class Item(
            val type: String? = null,
            val data: DataX? = null,
        )
    }
}
