/*
 * Same nesting as the left list, down to DataX; here itemList has a non-null declared type and an
 * empty default.
 */
package com.gallarix.bean

import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX

data class DiscoverDetailRightBean(
    val itemList: List<Item> = emptyList(),
) {
    data class Item(
        val data: Data? = null,
    ) {
        data class Data(
            val content: Content? = null,
        ) {
            data class Content(
                val data: DataX? = null,
            )
        }
    }
}
