// Stand-in for the XPopup library's CenterPopupView (not served here): a dimmed overlay on the
// activity's content with the impl layout centred, shown by XPopup.Builder(context).asCustom(popup).show().
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : FrameLayout(context) {
    private var implView: View? = null

    /** True while the popup is attached to an activity's content. */
    val isShow: Boolean get() = parent != null

    init {
        setBackgroundColor(0x80000000.toInt())
        isClickable = true
    }

    abstract fun getImplLayoutId(): Int

    /** Height cap of the impl view in px; 0 means none. */
    open fun getMaxHeight(): Int = 0

    /** Runs once, after the impl layout is inflated on the first show. */
    protected open fun onCreate() {}

    fun getPopupImplView(): View = implView ?: error("popup not shown yet")

    /** Adds the popup over android.R.id.content of the activity behind [getContext]. */
    fun show(): CenterPopupView {
        if (isShow) return this
        val content = findActivity(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return this
        if (implView == null) {
            val view = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            (view.layoutParams as LayoutParams).gravity = Gravity.CENTER
            addView(view)
            implView = view
            onCreate()
        }
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return this
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val view = implView ?: return
        val max = getMaxHeight()
        if (max in 1 until view.measuredHeight) {
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
            )
        }
    }

    private fun findActivity(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> findActivity(c.baseContext)
        else -> null
    }
}
