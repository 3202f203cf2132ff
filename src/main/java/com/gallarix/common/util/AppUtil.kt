package com.gallarix.common.util

import android.os.Build

object AppUtil {
    /** The device model the repositories send to the API. */
    val OSModel: String
        get() = Build.MODEL
}
