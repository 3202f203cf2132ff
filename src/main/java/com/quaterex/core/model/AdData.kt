/*
 * Mutable ad settings: a show flag, an app id and one id string per ad slot, all defaulted so an
 * instance can be built with no arguments.
 */
package com.quaterex.core.model

data class AdData(
    var showAd: Boolean = false,
    var appId: String = "",
    var insertHId: String = "",
    var insertSId: String = "",
    var bannerId: String = "",
    var nativeId: String = "",
    var rewardId: String = "",
    var splashLId: String = "",
    var splashRId: String = "",
)
