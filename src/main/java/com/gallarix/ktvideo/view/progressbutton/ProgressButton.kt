/*
 * Keeps one clamped percentage in current and pushes it to the pfProgress ring. render then
 * recolours the pfFab tint and swaps the iv icon based on the state derived from that value. init
 * renders once, so a new button starts with the idle look before any progress is set.
 */
package com.gallarix.ktvideo.view.progressbutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.ViewProgressButtonBinding

/**
 * Download button: shows a progress 0–100 on its ring, grey with a download icon when idle (0),
 * blue while running (1–99) and green with a check when done (100).
 */
class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { IDLE, RUNNING, DONE }

    private val binding = ViewProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var current = 0

    /**
     * Computed on every read rather than stored, so it always matches the last setProgress.
     */
    val state: State
        get() = when {
            current == 0 -> State.IDLE
            current == 100 -> State.DONE
            else -> State.RUNNING
        }

    init {
        render()
    }

    fun setProgress(percent: Int) {
        // Out-of-range input is clamped: -5 shows as idle and 150 as done.
        current = percent.coerceIn(0, 100)
        binding.pfProgress.progress = current
        render()
    }

    private fun render() {
        val (color, icon) = when (state) {
            State.IDLE -> R.color.color_gray to R.drawable.ic_download
            State.RUNNING -> R.color.color_blue to R.drawable.ic_download
            State.DONE -> R.color.color_green to R.drawable.ic_done
        }
        binding.pfFab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        binding.iv.setImageResource(icon)
    }
}
