/*
 * Holds the parsed ad configuration: the global isShowAd switch checked by EasyADController and
 * one placement id per ad format. setAdData enables ads only when the JSON says so and appId is
 * non-empty, starts the TradPlus SDK when appId is present, copies the ids, and returns the
 * resulting switch.
 */
package com.quaterex.core

import com.quaterex.core.model.AdData
import com.google.gson.Gson
import com.tradplus.ads.open.TradPlusSdk
import com.gallarix.common.base.App

object EasyAd {
    var isShowAd = false
    private var appId = ""
    var splashRId = ""//开屏广告ID
    var splashLId = ""//开屏广告ID
    var bannerId = ""
    var nativeId = ""
    var insertHId = ""
    var insertSId = ""
    var rewardId = ""

    fun setAdData(json: String): Boolean {
        try {
            val ad = Gson().fromJson(json, AdData::class.java)

            appId = ad.appId
            isShowAd = ad.showAd && appId.isNotEmpty()

            if (appId.isNotEmpty()) {
                App.getApp()?.run {
                    TradPlusSdk.initSdk(this, appId)
                }
            }

            splashRId = ad.splashRId
            splashLId = ad.splashLId
            bannerId = ad.bannerId
            nativeId = ad.nativeId
            insertHId = ad.insertHId
            insertSId = ad.insertSId
            rewardId = ad.rewardId

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isShowAd

    }
}
