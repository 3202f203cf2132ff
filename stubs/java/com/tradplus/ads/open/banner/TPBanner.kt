// Stand-in for the TradPlus ad SDK's TPBanner (not served here): a view that loads a placeholder
// ad for a non-empty placement id once TradPlusSdk is initialised; callbacks are synchronous.
package com.tradplus.ads.open.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tradplus.ads.base.AdSlot
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

class TPBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val slot = AdSlot()
    private var listener: BannerAdListener? = null
    private var autoShow = true

    /** After this, a loaded banner shows only when [showAd] is called. */
    fun closeAutoShow() {
        autoShow = false
    }

    fun setAdListener(listener: BannerAdListener) {
        this.listener = listener
    }

    fun loadAd(adUnitId: String) {
        slot.remove()
        val error = slot.load(adUnitId)
        if (error != null) {
            listener?.onAdLoadFailed(error)
            return
        }
        listener?.onAdLoaded(TPAdInfo())
        if (autoShow) showAd()
    }

    fun showAd() {
        val shown = slot.show(this, null, { listener?.onAdClicked(TPAdInfo()) }) {
            listener?.onAdClosed(TPAdInfo())
        }
        if (shown) listener?.onAdImpression(TPAdInfo())
        else listener?.onAdShowFailed(TPAdError("no banner ad loaded"), TPAdInfo())
    }

    fun onDestroy() {
        slot.destroy()
        listener = null
    }
}
