package app.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val span: SpannableBuilder) : ClickableSpan() {

    override fun onClick(view: View) {
        // The action is read at click time. A null action makes the click do nothing.
        span.clickAction?.invoke()
    }

    // CRITICAL: Prevents Android from applying default blue link styles or underlines
    override fun updateDrawState(ds: TextPaint) {
    }
}
