/*
 * Gson shape of the discover list: a nullable list of nullable items, each wrapping one category's
 * id, title, description and image.
 */
package com.gallarix.bean

data class DiscoverBean(
    val itemList: List<Item?>? = null,
) {
    data class Item(
        val data: Data? = null,
    ) {
        data class Data(
            val id: Int = 0,
            val title: String? = null,
            val description: String? = null,
            val image: String? = null,
        )
    }
}
