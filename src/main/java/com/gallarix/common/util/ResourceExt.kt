/*
 * Kotlin extensions that turn resource ids into colors, drawables and strings through the global
 * App.app context. They also convert between dp, sp and pixels using the system display metrics.
 */
package com.gallarix.common.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.gallarix.common.base.App

fun Int.toResColor(): Int {
    // App.app must already be set, otherwise the !! throws.
    return ContextCompat.getColor(App.app!!, this)
}

fun Int.toResDrawable(): Drawable? {
    return ContextCompat.getDrawable(App.app!!, this)
}

fun Int.toResString(): String {
    return App.app!!.resources.getString(this)
}

fun Int.toResString(str: String): String {
    return String.format(App.app!!.resources.getString(this), str)
}

fun Int.dpToPx(): Int {
    // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
    // plus 0.5 gives 26.75, which truncates to 26.
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

fun Int.pxToDp(): Int {
    return (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Float.pxToDp(): Float {
    return this / Resources.getSystem().displayMetrics.density
}

fun Int.spToPx(): Int {
    // scaledDensity also includes the user's font scale.
    return (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Float.spToPx(): Float {
    return this * Resources.getSystem().displayMetrics.scaledDensity
}

fun Int.pxToSp(): Int {
    return (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Float.pxToSp(): Float {
    return this / Resources.getSystem().displayMetrics.scaledDensity
}
