package app.forms

import androidx.appcompat.widget.AppCompatTextView
import app.util.ViewUtils

/** The counterpart of [ViewHelper.bindField]: shows the row's label for a field that applies. */
object TextViewHelper {
    @JvmStatic
    fun setupViews(
        target: AppCompatTextView,
        label: String,
        display: AppCompatTextView,
        target2: AppCompatTextView,
        value: String,
    ) {
        ViewUtils.show(display)
    }
}
