/*
 * Reads the primary and accent colors from the context's current theme attributes. Each falls back
 * to a fixed color when the attribute cannot be resolved.
 */
package com.gallarix.common.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.gallarix.common.R

object ThemeUtils {

    /**
     * 功能描述：获取当前theme的主色（基盘色）
     */
    fun getThemePrimaryColor(context: Context): Int {
        val typedArray = context.obtainStyledAttributes(TypedValue().data, intArrayOf(R.attr.colorPrimary))
        val color = typedArray.getColor(0, Color.BLUE) // 默认是蓝色（预防万一获取失败）
        // The TypedArray must be recycled after the color is read so that it can be reused.
        typedArray.recycle()
        return color
    }

    /**
     * 功能描述：获取theme的强调色
     */
    fun getThemeAccentColor(context: Context): Int {
        val typedArray = context.obtainStyledAttributes(TypedValue().data, intArrayOf(R.attr.colorAccent))
        val color = typedArray.getColor(0, Color.CYAN)
        typedArray.recycle()
        return color
    }
}
