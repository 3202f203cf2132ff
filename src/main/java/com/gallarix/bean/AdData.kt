package com.gallarix.bean

/**
 * @Description  : 广告数据
 */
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
