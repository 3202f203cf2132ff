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
        // A new TypedValue's data is 0, so the attribute is read from the context's theme.
        val typedValue1 = TypedValue().data
        val a1 = context.obtainStyledAttributes(typedValue1, intArrayOf(R.attr.colorPrimary))
        val color = a1.getColor(0, Color.BLUE) // 默认是蓝色（预防万一获取失败）
        // After recycle() the TypedArray must not be read again.
        a1.recycle()
        return color
    }

    /**
     * 功能描述：获取theme的强调色
     */
    fun getThemeAccentColor(context: Context): Int {
        val typedValue2 = TypedValue().data
        val a2 = context.obtainStyledAttributes(typedValue2, intArrayOf(R.attr.colorAccent))
        val color = a2.getColor(0, Color.CYAN)
        a2.recycle()
        return color
    }
}
