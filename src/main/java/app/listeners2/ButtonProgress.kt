package app.listeners2

import android.widget.TextView

/**
 * Shows [text] on the button and fills its background up to [progress] (0 to 1), through the
 * background drawable's level (0 to 10000).
 */
fun TextView.setProgressAndText(text: CharSequence, progress: Float) {
    this.text = text
    background?.level = (progress.coerceIn(0f, 1f) * 10000).toInt()
}
