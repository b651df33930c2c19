/*
 * A one-argument callback over bottom sheet fragments, chosen by index: 0 writes the device
 * manufacturer and model into the MFA dialog's span, 1 swaps a CardLockSuccessDialog for a credit
 * card detail screen, and any other index shows error dialogs on EvreZaDialogFragment.
 */
package app.location

import android.os.Build
import androidx.core.content.res.ResourcesCompat
import app.creditcard.CreditCardDetailFragment
import app.camera.quirks3.CardLockSuccessDialog
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment
import app.spans.SpannableBuilder
import app.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.CreditCardData

class SheetCallbackLambda(
    val fragment: BottomSheetDialogFragment,
    val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        when (index) {
            0 -> {
                val builder = v as SpannableBuilder
                with(fragment as MfaTransactionalDialogFragment) {
                    builder.color = requireContext().getColor(R.color.default_text_color)
                    builder.font =
                        ResourcesCompat.getFont(requireContext(), R.font.segoe_ui_semibold)
                    // The manufacturer is title-cased, the model goes through toUpperCase2, and a
                    // trailing space separates them from the span that follows.
                    builder.appendText(
                        StringUtils.toTitleCase(Build.MANUFACTURER) + " " +
                            StringUtils.toUpperCase2(Build.MODEL) + " "
                    )
                }
            }

            1 -> {
                v as CreditCardData
                (fragment as CardLockSuccessDialog).apply {
                    val selectedCard: CardAccountData? =
                        cardAccountData
                    // The card and the three flags are read into locals first because inside the
                    // new fragment's apply block the same names refer to the new fragment's own
                    // properties.
                    val savedPhpStyle = isPhpStyleApplied
                    val savedPhpSkip = isPhpColorSkipped
                    val savedUsdSkip = isUsdColorSkipped
                    val itemListDialogFragment = CreditCardDetailFragment().apply {
                        isPhpStyleApplied = savedPhpStyle
                        isPhpColorSkipped = savedPhpSkip
                        isUsdColorSkipped = savedUsdSkip
                        cardAccountData = selectedCard
                    }
                    // The detail screen replaces containerId in the activity's manager and goes on
                    // the back stack, so Back returns to the earlier content; the dialog is then
                    // dismissed.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            containerId,
                            itemListDialogFragment
                        )
                        .addToBackStack(null).commit()
                    dismiss()
                }
            }

            else -> {
                val errors = v as HashMap<String, List<String>>
                with(fragment as EvreZaDialogFragment) {
                    // Each key's first message is shown, so several keys open one dialog each; a
                    // key with an empty list falls back to a decoded default, and an empty map
                    // shows nothing.
                    for ((_, messages) in errors) {
                        val message = messages.firstOrNull()
                            ?: StringLookup.StringTable.decode(32814)
                        showErrorDialog(message)
                    }
                }
            }
        }
    }
}
