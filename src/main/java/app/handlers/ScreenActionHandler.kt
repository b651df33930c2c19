package app.handlers

import android.os.Build
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.util.StringUtils

/**
 * Span blocks of the transaction challenge sheet; [kind] picks the block. Kind 0, the footer that
 * ResultHandler case 0 builds, names this device's maker in the colour and font that the
 * activation sheet's device line uses (BillerCallbackDispatcher kind 1).
 */
class ScreenActionHandler(private val target: Any, private val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        when (kind) {
            else -> {
                val fragment = target as MfaChallengeDialogFragment
                builder.appendText(StringUtils.capitalizeFirst(Build.MANUFACTURER))
                builder.textColor = fragment.requireContext().getColor(2131100078)
                builder.font = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
            }
        }
    }
}
