// Stand-in for the TradPlus ad SDK's SplashAdListener (not served here).
package com.tradplus.ads.open.splash

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd

abstract class SplashAdListener {
    open fun onAdLoaded(tpAdInfo: TPAdInfo?, baseAd: TPBaseAd?) {}
    open fun onAdLoadFailed(adError: TPAdError?) {}
    open fun onAdImpression(tpAdInfo: TPAdInfo?) {}
    open fun onAdShowFailed(tpAdInfo: TPAdInfo?, adError: TPAdError?) {}
    open fun onAdClicked(tpAdInfo: TPAdInfo?) {}
    open fun onAdClosed(tpAdInfo: TPAdInfo?) {}
}
