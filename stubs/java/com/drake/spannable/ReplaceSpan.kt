// Stand-in for the drake Spannable library's replaceSpan (not served here).
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Sets on each [regex] match the span [replacement] returns (null skips the match). Returns a
 * SpannableStringBuilder when a span was set, otherwise this text unchanged.
 */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    var out: SpannableStringBuilder? = null
    for (match in regex.findAll(this)) {
        if (match.range.isEmpty()) continue
        val span = replacement(match) ?: continue
        val builder = out ?: SpannableStringBuilder(this).also { out = it }
        builder.setSpan(span, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return out ?: this
}
