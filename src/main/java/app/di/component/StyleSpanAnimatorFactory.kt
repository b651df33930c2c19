package app.di.component

import android.text.Spannable
import android.text.style.StyleSpan

/** Lays a StyleSpan of [style] (Typeface.BOLD, ...) over start until end of [text]. */
object StyleSpanAnimatorFactory {
    @JvmStatic
    fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        applyStyleSpan(style, text, start, end, flags)
}
