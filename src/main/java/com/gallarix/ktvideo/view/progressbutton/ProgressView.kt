/*
 * Keeps a clamped percentage and invalidates on each change; onDraw fits a stroked arc inside the
 * view's bounds.
 */
package com.gallarix.ktvideo.view.progressbutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.gallarix.ktvideo.R

/** Draws [progress] (0–100) as a ring arc starting at 12 o'clock. */
class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A 3 dp stroke, which is 6 px at density 2.
        strokeWidth = 3 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress == 0) return
        // Insetting by half the stroke keeps the stroke from being clipped at the view's edges.
        val inset = paint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        // The sweep is 360 × progress / 100, so 25 draws 90° clockwise from the top to three
        // o'clock. At 0 nothing is drawn because of the early return.
        canvas.drawArc(rect, -90f, 360f * progress / 100, false, paint)
    }
}
