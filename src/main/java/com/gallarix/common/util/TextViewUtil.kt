/*
 * Toggles fake bold on a TextView's paint and schedules a redraw, ignoring a null view.
 */
package com.gallarix.common.util

import android.widget.TextView

class TextViewUtil {
    companion object {
        fun setBold(tv: TextView?, isBold: Boolean) {
            tv?.let {
                it.paint?.isFakeBoldText = isBold
                it.postInvalidate()
            }
        }
    }
}
