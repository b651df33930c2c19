/*
 * Hides the given display view through ViewUtils.setGone.
 */
package app.forms

import androidx.appcompat.widget.AppCompatTextView
import app.util.ViewUtils

object ViewHelper {
    @JvmStatic
    fun bindField(
        target: AppCompatTextView,
        label: String,
        display: AppCompatTextView,
        target2: AppCompatTextView,
        value: String,
    ) {
        ViewUtils.setGone(display)
    }
}
