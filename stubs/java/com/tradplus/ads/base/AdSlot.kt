// Part of the TradPlus ad SDK stand-in (not served here): the load check and the placeholder ad
// ("广告", tap = click, "关闭" = close) shared by the ad objects. Nothing pays out or unlocks.
package com.tradplus.ads.base

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.open.TradPlusSdk

internal class AdSlot {
    var isReady = false
        private set
    private var view: View? = null

    /** Returns the reason the load fails, or null when it succeeds. */
    fun load(adUnitId: String?): TPAdError? {
        val error = when {
            !TradPlusSdk.isInit -> TPAdError("TradPlusSdk not initialised with an app id")
            adUnitId.isNullOrEmpty() -> TPAdError("empty placement id")
            else -> null
        }
        isReady = error == null
        return error
    }

    /** Puts the placeholder (around [content] if given) into [container]; false if nothing is loaded. */
    fun show(container: ViewGroup, content: View?, onClick: () -> Unit, onClose: () -> Unit): Boolean {
        if (!isReady) return false
        isReady = false
        remove()
        val context = container.context
        val density = context.resources.displayMetrics.density
        val ad = FrameLayout(context).apply {
            setBackgroundColor(Color.LTGRAY)
            minimumHeight = (48 * density).toInt()
            setOnClickListener { onClick() }
            content?.let { addView(it) }
            val label = TextView(context).apply {
                text = "广告"
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            }
            addView(
                label,
                if (content == null) FrameLayout.LayoutParams(MATCH, MATCH)
                else FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.START)
            )
            val close = TextView(context).apply {
                text = "关闭"
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.WHITE)
                setPadding((8 * density).toInt(), (4 * density).toInt(), (8 * density).toInt(), (4 * density).toInt())
                setOnClickListener {
                    remove()
                    onClose()
                }
            }
            addView(close, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.END))
        }
        view = ad
        container.addView(ad, ViewGroup.LayoutParams(MATCH, MATCH))
        return true
    }

    fun remove() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    fun destroy() {
        remove()
        isReady = false
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
