// Stand-in for the TradPlus ad SDK's TPReward (not served here): loads a placeholder ad for a
// non-empty placement id once TradPlusSdk is initialised and shows it over the activity's
// content; closing it reports onAdReward, then onAdClosed. Only callbacks: nothing pays out.
package com.tradplus.ads.open.reward

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.tradplus.ads.base.AdSlot
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

class TPReward(context: Context, private val adUnitId: String) {
    private val slot = AdSlot()
    private var listener: RewardAdListener? = null

    val isReady: Boolean get() = slot.isReady

    fun setAdListener(listener: RewardAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        val error = slot.load(adUnitId)
        if (error != null) listener?.onAdFailed(error) else listener?.onAdLoaded(TPAdInfo())
    }

    fun showAd(activity: Activity, sceneId: String?) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val shown = slot.show(content, null, { listener?.onAdClicked(TPAdInfo()) }) {
            listener?.onAdReward(TPAdInfo())
            listener?.onAdClosed(TPAdInfo())
        }
        if (shown) listener?.onAdImpression(TPAdInfo())
        else listener?.onAdVideoError(TPAdInfo(), TPAdError("no reward ad loaded"))
    }

    fun onDestroy() {
        slot.destroy()
        listener = null
    }
}
