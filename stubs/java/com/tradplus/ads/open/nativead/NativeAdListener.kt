// Stand-in for the TradPlus ad SDK's NativeAdListener (not served here).
package com.tradplus.ads.open.nativead

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd

abstract class NativeAdListener {
    open fun onAdLoaded(tpAdInfo: TPAdInfo?, tpBaseAd: TPBaseAd?) {}
    open fun onAdLoadFailed(adError: TPAdError?) {}
    open fun onAdImpression(tpAdInfo: TPAdInfo?) {}
    open fun onAdShowFailed(adError: TPAdError?, tpAdInfo: TPAdInfo?) {}
    open fun onAdClicked(tpAdInfo: TPAdInfo?) {}
    open fun onAdClosed(tpAdInfo: TPAdInfo?) {}
}
