package app.auth

import androidx.appcompat.widget.AppCompatTextView

/**
 * A text-view action that does nothing, for places that require a non-null action.
 */
class NoOpTextViewAction : Function1<AppCompatTextView, Unit> {
    override fun invoke(textView: AppCompatTextView) {
        // This is a no-op implementation
    }
}
