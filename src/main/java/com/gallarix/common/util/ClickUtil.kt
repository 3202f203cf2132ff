package com.gallarix.common.util

import android.os.SystemClock

object ClickUtil {
    private var lastId = 0
    private var lastTime = 0L

    /**
     * True when [id] was the last accepted click and it came less than [interval] ms ago; a
     * repeat does not restart the window. A clock that went backwards counts as no repeat.
     */
    fun isFastDoubleClick(id: Int, interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (id == lastId && now - lastTime in 0 until interval) {
            return true
        }
        lastId = id
        lastTime = now
        return false
    }
}
