// Stand-in for the TradPlus ad SDK's RewardAdListener (not served here).
package com.tradplus.ads.open.reward

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

interface RewardAdListener {
    fun onAdLoaded(tpAdInfo: TPAdInfo?)
    fun onAdFailed(adError: TPAdError?)
    fun onAdImpression(tpAdInfo: TPAdInfo?)
    fun onAdClicked(tpAdInfo: TPAdInfo?)
    fun onAdReward(tpAdInfo: TPAdInfo?)
    fun onAdClosed(tpAdInfo: TPAdInfo?)
    fun onAdVideoStart(tpAdInfo: TPAdInfo?)
    fun onAdVideoEnd(tpAdInfo: TPAdInfo?)
    fun onAdVideoError(tpAdInfo: TPAdInfo?, adError: TPAdError?)
}
