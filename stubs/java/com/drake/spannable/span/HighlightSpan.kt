// Stand-in for the drake Spannable library's HighlightSpan (not served here): coloured text, no
// underline, calling onClick when tapped.
package com.drake.spannable.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightSpan(private val color: Int, private val onClick: ((View) -> Unit)? = null) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
