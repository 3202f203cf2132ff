// Stand-in for the TradPlus ad SDK's TPSplash (not served here): loads a placeholder ad for a
// non-empty placement id once TradPlusSdk is initialised; callbacks are synchronous.
package com.tradplus.ads.open.splash

import android.content.Context
import android.view.ViewGroup
import com.tradplus.ads.base.AdSlot
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd

class TPSplash(context: Context, private val adUnitId: String) {
    private val slot = AdSlot()
    private var listener: SplashAdListener? = null

    val isReady: Boolean get() = slot.isReady

    fun setAdListener(listener: SplashAdListener) {
        this.listener = listener
    }

    /** [adContainer] is ignored: the ad shows only through [showAd]. */
    fun loadAd(adContainer: ViewGroup?) {
        val error = slot.load(adUnitId)
        if (error != null) listener?.onAdLoadFailed(error) else listener?.onAdLoaded(TPAdInfo(), TPBaseAd())
    }

    fun showAd(adContainer: ViewGroup) {
        val shown = slot.show(adContainer, null, { listener?.onAdClicked(TPAdInfo()) }) {
            listener?.onAdClosed(TPAdInfo())
        }
        if (shown) listener?.onAdImpression(TPAdInfo())
        else listener?.onAdShowFailed(TPAdInfo(), TPAdError("no splash ad loaded"))
    }

    fun onDestroy() {
        slot.destroy()
        listener = null
    }
}
