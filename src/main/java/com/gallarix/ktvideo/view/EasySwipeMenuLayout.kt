/*
 * Lays out the content at the row's full width and the menu just past its right edge, then reveals
 * the menu by scrolling the whole group sideways rather than moving either child.
 * onInterceptTouchEvent decides who owns a gesture: a horizontal move beyond the touch slop takes
 * the stream and stops the parent from intercepting. onTouchEvent then follows the finger through
 * lastX and settles the position on up or cancel. isOpen is the only lasting state, and onLayout
 * reapplies its scroll so a relayout keeps an open menu open.
 */
package com.gallarix.ktvideo.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * Row with a swipe menu: child 0 is the content (full width), child 1 the menu laid out past the
 * right edge. Dragging left reveals the menu; it snaps open past half its width. A tap on the
 * content while open closes it.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Distance the finger must travel before a move counts as a drag rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    var isOpen = false
        private set

    /**
     * The menu is optional: with a single child menuWidth is 0, so every drag clamps to 0 and the
     * row never opens.
     */
    private val menu: View? get() = if (childCount > 1) getChildAt(1) else null
    private val menuWidth: Int get() = menu?.measuredWidth ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        if (content == null) {
            setMeasuredDimension(0, 0)
            return
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        // The content's own size is clamped to the parent's spec, then the content is measured
        // again at exactly that size so it fills the row.
        val w = resolveSize(content.measuredWidth, widthMeasureSpec)
        val h = resolveSize(content.measuredHeight, heightMeasureSpec)
        content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        menu?.let {
            // The menu may be at most as wide as the row and is forced to the row's height.
            measureChild(it, MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val w = r - l
        val h = b - t
        getChildAt(0)?.layout(0, 0, w, h)
        // Placed beyond the right edge, so it shows only while scrollX is above 0.
        menu?.layout(w, 0, w + menuWidth, h)
        if (isOpen) scrollTo(menuWidth, 0)
    }

    fun open() {
        isOpen = true
        scrollTo(menuWidth, 0)
    }

    fun close() {
        isOpen = false
        scrollTo(0, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                // While open, a touch on the visible part of the content is ours (it closes).
                return isOpen && ev.x < width - menuWidth
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                // A drag starts only when the horizontal distance passes the slop and beats the
                // vertical one. With slop 8, dx 20 and dy 5 starts a drag; dx 20 and dy 30 is left
                // to the parent for vertical scrolling.
                if (dx > touchSlop && dx > abs(ev.y - downY)) {
                    dragging = true
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Reuses the intercept logic so a down that reaches this view directly still records
            // the start point.
            MotionEvent.ACTION_DOWN -> onInterceptTouchEvent(ev)
            MotionEvent.ACTION_MOVE -> {
                // When no child took the down event, moves arrive here without passing through
                // interception, so the slop check has to run here as well.
                if (!dragging) onInterceptTouchEvent(ev)
                if (dragging) {
                    // A finger moving left raises scrollX. For example, scrollX 40, lastX 200 and
                    // ev.x 170 give 70, which is then clamped to 0..menuWidth.
                    scrollTo((scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth), 0)
                    lastX = ev.x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when {
                    // With menuWidth 200, a release at scrollX 101 snaps open and one at 100 snaps
                    // shut. A tap while open, with no drag, just closes the row.
                    dragging -> if (scrollX > menuWidth / 2) open() else close()
                    isOpen -> close()
                }
                dragging = false
            }
        }
        // Always claims the event so the rest of the gesture keeps coming to this view.
        return true
    }
}
