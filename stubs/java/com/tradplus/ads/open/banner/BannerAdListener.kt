// Stand-in for the TradPlus ad SDK's BannerAdListener (not served here).
package com.tradplus.ads.open.banner

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

abstract class BannerAdListener {
    open fun onAdLoaded(tpAdInfo: TPAdInfo?) {}
    open fun onAdLoadFailed(adError: TPAdError?) {}
    open fun onAdImpression(tpAdInfo: TPAdInfo?) {}
    open fun onAdShowFailed(adError: TPAdError?, tpAdInfo: TPAdInfo?) {}
    open fun onAdClicked(tpAdInfo: TPAdInfo?) {}
    open fun onAdClosed(tpAdInfo: TPAdInfo?) {}
}
