/*
 * Loads an image from a URL, which may be null, into an ImageView with Glide.
 */
package com.gallarix.common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageUtil {
    fun show(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).into(imageView)
    }
}
