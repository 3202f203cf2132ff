// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served here): a renderer, so this plain
// view only records the url, title and play state, and shows the title and state as text.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class StandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    var url: String = ""
        private set
    var title: String = ""
        private set
    var currentState: Int = CURRENT_STATE_NORMAL
        private set(value) {
            field = value
            render()
        }

    init {
        setBackgroundColor(Color.BLACK)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        render()
    }

    /** Records what to play; the player goes back to the normal (not started) state. */
    fun setUp(url: String, cacheWithPlay: Boolean, title: String): Boolean {
        this.url = url
        this.title = title
        currentState = CURRENT_STATE_NORMAL
        return true
    }

    fun startPlayLogic() {
        if (url.isNotEmpty()) currentState = CURRENT_STATE_PLAYING
    }

    fun onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE
    }

    fun onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING
    }

    fun release() {
        currentState = CURRENT_STATE_RELEASED
    }

    private fun render() {
        val state = when (currentState) {
            CURRENT_STATE_PLAYING -> "playing"
            CURRENT_STATE_PAUSE -> "paused"
            CURRENT_STATE_RELEASED -> "released"
            else -> "ready"
        }
        label.text = "$title\n$state"
    }

    companion object {
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_RELEASED = 8
    }
}
