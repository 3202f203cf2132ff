// Stand-in for the TradPlus ad SDK's TPNative (not served here): loads a placeholder ad for a
// non-empty placement id once TradPlusSdk is initialised; nativeAd.showAd inflates the given
// layout into the container. Callbacks are synchronous.
package com.tradplus.ads.open.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tradplus.ads.base.AdSlot
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd

class TPNative(context: Context, private val adUnitId: String) {
    private val slot = AdSlot()
    private var listener: NativeAdListener? = null

    val isReady: Boolean get() = slot.isReady

    /** The loaded ad, null until a load succeeds. */
    var nativeAd: NativeAd? = null
        private set

    fun setAdListener(listener: NativeAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        val error = slot.load(adUnitId)
        nativeAd = if (error == null) NativeAd() else null
        if (error != null) listener?.onAdLoadFailed(error) else listener?.onAdLoaded(TPAdInfo(), TPBaseAd())
    }

    fun onDestroy() {
        slot.destroy()
        nativeAd = null
        listener = null
    }

    inner class NativeAd {
        /** Inflates [layoutId] into [container] inside the placeholder ad (with its close control). */
        fun showAd(container: ViewGroup, layoutId: Int, sceneId: String?) {
            val content = LayoutInflater.from(container.context).inflate(layoutId, container, false)
            val shown = slot.show(container, content, { listener?.onAdClicked(TPAdInfo()) }) {
                listener?.onAdClosed(TPAdInfo())
            }
            if (shown) listener?.onAdImpression(TPAdInfo())
            else listener?.onAdShowFailed(TPAdError("no native ad loaded"), TPAdInfo())
        }
    }
}
