/*
 * Dispatches clicks by tag: clearing the signature pad, showing card-detail feedback, closing an
 * info sheet, or confirming the MFA transaction, while ActionClickListener sends CANCEL to the
 * same dialog. Card-detail feedback depends on whether the account is frozen, on its currency and
 * on the fragment's two styling flags.
 */
package app.inject.activity

import android.view.View
import app.camera.quirks3.CreditCardFragment
import com.skydoves.balloon.showAtCenter
import app.strings.StringLookup
import app.ui.info.InfoBottomSheetFragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

/**
 * One listener serves several screens. The tag picks the handler, and target must be the type that
 * handler casts to, or onClick throws ClassCastException. (Kind 1, the identity-capture SDK's
 * liveness intro click that the shrinker merged in here, is left to the library: no app code
 * makes it.)
 */
class TaggedClickListener(private val target: Any, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> clearSignature()
            2 -> openCardDetail()
            // Any tag other than 0, 2 and 3 confirms the transaction, so target must then be a
            // EvreZaDialogFragment.
            3 -> dismissInfoSheet()
            else -> approveTransaction()
        }
    }

    private fun clearSignature() {
        val activity = target as MAFESignatureActivity
        activity.binding.signaturePad.clear()
    }

    private fun openCardDetail() {
        val fragment = target as CreditCardFragment
        // account may be null, which only matters in the frozen branch.
        val account = fragment.cardAccount
        val placeholderTail = StringLookup.decode(10690)
        val detailPlaceholderTail = StringLookup.decode(10691)
        // A non-frozen account always gets the 10693 tooltip, whatever its currency.
        if (fragment.isAccountFrozen) {
            // A null account or currency falls to the else branch and shows the detail tooltip.
            when (account?.accountCurrency) {
                StringLookup.decode(10689) -> {
                    // For the 10689 currency, isPhpStyled is tested before isUsdStyled, so the
                    // dashboard opens when both are set.
                    if (fragment.isPhpStyled) {
                        fragment.openDashboard()
                    } else if (fragment.isUsdStyled) {
                        val tooltip = fragment.createTooltip(placeholderTail)
                        // Each tooltip is anchored at the center of trailingIcon.
                        fragment.binding.trailingIcon.showAtCenter(tooltip)
                    } else {
                        val tooltip = fragment.createTooltip(detailPlaceholderTail)
                        fragment.binding.trailingIcon.showAtCenter(tooltip)
                    }
                }

                StringLookup.decode(10692) -> {
                    // This branch mirrors the one above with the two flags swapped. The matching
                    // style opens the dashboard, the other style shows placeholderTail, and
                    // neither style shows detailPlaceholderTail.
                    if (fragment.isUsdStyled) {
                        fragment.openDashboard()
                    } else if (fragment.isPhpStyled) {
                        val tooltip = fragment.createTooltip(placeholderTail)
                        fragment.binding.trailingIcon.showAtCenter(tooltip)
                    } else {
                        val tooltip = fragment.createTooltip(detailPlaceholderTail)
                        fragment.binding.trailingIcon.showAtCenter(tooltip)
                    }
                }

                else -> {
                    val tooltip = fragment.createTooltip(detailPlaceholderTail)
                    fragment.binding.trailingIcon.showAtCenter(tooltip)
                }
            }
        } else {
            val tooltip = fragment.createTooltip(StringLookup.decode(10693))
            fragment.binding.trailingIcon.showAtCenter(tooltip)
        }
    }

    private fun dismissInfoSheet() {
        (target as InfoBottomSheetFragment).dismiss()
    }

    private fun approveTransaction() {
        (target as EvreZaDialogFragment).proceedToTransaction(TransactionResponse.CONFIRM)
    }
}
