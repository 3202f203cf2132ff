package com.gallarix.common.util

import android.view.View
import android.view.ViewGroup

object ViewUtil {
    /** Sets the margins in px when the view's layout params support margins. */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    fun setPaddings(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        view.setPadding(left, top, right, bottom)
    }
}
