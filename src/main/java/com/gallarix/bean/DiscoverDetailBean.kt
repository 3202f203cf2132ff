package com.gallarix.bean

/**
 * The header of one category.
 */
data class DiscoverDetailBean(
    val id: Int = 0,
    val name: String? = null,
    val description: String? = null,
    val headerImage: String? = null,
)
