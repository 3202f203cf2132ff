/*
 * Holds a response code, message and ad payload; every field has a default.
 */
package com.gallarix.bean

data class AdBean(
    val code: Int = 0,
    val msg: String = "",
    val data: Ad = Ad(),
) {
    data class Ad(
        val adShow: Boolean = false,
        val ads: String = "",
    )
}
