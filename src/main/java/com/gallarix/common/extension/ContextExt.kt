/*
 * Short helpers that read colors, drawables and pixel offsets from resources, plus one that reads
 * the whole text of an asset file.
 */
package com.gallarix.common.extension

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun Activity.color(id: Int): Int = ContextCompat.getColor(this, id)

fun Activity.drawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * getDimensionPixelOffset truncates the scaled size, so a dimension that scales to 10.6px gives
 * 10.
 */
fun Activity.dimensionPixelOffset(id: Int): Int = resources.getDimensionPixelOffset(id)

fun dimensionPixelOffset(context: Context, id: Int): Int = context.resources.getDimensionPixelOffset(id)

/** The text of the asset file [name]. */
fun Context.openAssets(name: String): String = assets.open(name).bufferedReader().use { it.readText() }
