package handlers

import android.os.Build
import app.evreza.RedeemChallengeDialogFragment
import app.spans.SpannableBuilder
import app.util.StringUtils

/** A screen's span text, told apart by [kind]. */
class SpanTextBuilder(private val target: Any, private val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        when (kind) {
            // The redeem challenge's device line: maker and model, then where the location updates
            // placed it.
            1 -> with(builder) {
                appendText(StringUtils.toTitleCase(Build.MANUFACTURER) + " " + StringUtils.toUpperCase2(Build.MODEL) + " ")
                appendText((target as RedeemChallengeDialogFragment).location)
            }
        }
    }
}
