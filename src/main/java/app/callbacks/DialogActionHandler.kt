/*
 * Runs one of eight actions chosen by kind, casting target, and for some kinds the argument, to
 * the type each branch expects. Kinds 0 and 6 and the else branch style a SpannableBuilder. Kinds
 * 1, 2 and 3 confirm an investment challenge, reload a transaction, or show an error dialog. Kind
 * 4 checks permissions before a PermissionRequester runs. Kind 5 uses two stored flags to choose
 * between a ConfirmAgreementDialogFragment and proceed. Nothing is kept between calls; every input
 * comes from target, p1, shared preferences or Build values.
 */
package app.callbacks

import android.os.Build
import app.auth.ErrorDialogManager
import app.auth.PermissionGrantListener
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.karumi.dexter.Dexter
import com.garvanix.android.R
import com.garvanix.android.ui.maf.agreement.MAFTermsActivityV2
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment
import app.cop.PermissionErrorListener
import cop.PermissionRequester
import app.ui.enrollment.AgreementConfirmListener
import app.ui.enrollment.ConfirmAgreementListener
import listutils.ListFactory as ListUtils
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.mfa3.ActionCallback
import app.res.ResourceCompat
import app.session.AccountPrefs as AccountPrefsHolder
import app.session.SessionPrefs as SessionPrefsHolder
import app.spans.SpannableBuilder
import app.injection.activity.TransactionDetailFragment
import app.transfer.FundTransferFragment
import app.util.StringUtils
import app.util.dpToPx
import app.util.getAppContext
import app.util.trimmedText

/**
 * Callback shared by several screens; [kind] selects the action performed on [target].
 */
class DialogActionHandler(
    val target: Any,
    val kind: Int
) : (Any) -> Unit {
    /**
     * Kinds 1, 2, 4 and 5 ignore p1. A wrong target or argument type throws ClassCastException,
     * and any kind outside 0 to 6 runs the else branch.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val builder = p1 as SpannableBuilder
                val dialog = target as MfaConfirmDialogFragment
                builder.color = dialog.requireContext().getColor(R.color.black)
                builder.font = ResourceCompat.getFont(dialog.requireContext(), R.font.archivo_bold)
                val manufacturer = StringUtils.toTitleCase(Build.MANUFACTURER)
                val model = StringUtils.capitalizeWords(Build.MODEL)
                // Build.MANUFACTURER and Build.MODEL each pass through StringUtils, are joined by
                // a space and end with one.
                builder.append("$manufacturer $model ")
            }

            1 -> {
                val dialog = target as InvestmentChallengeDialogFragment
                dialog.sendTransactionResponse(TransactionResponse.CONFIRM)
            }

            2 -> {
                val fragment = target as TransactionDetailFragment
                val binding = fragment.binding
                val transaction = fragment.transaction
                if (transaction != null) {
                    // A reload is requested only when a transaction is present, passing its
                    // toEncrypt form with transactionId.
                    fragment.viewModel.loadTransactionDetails(fragment.transactionId, transaction.toEncrypt())
                }
                // The indicator is cleared at once on both paths, not when loading ends, so a pull
                // with no transaction also stops spinning.
                binding.swipeRefresh.isRefreshing = false
            }

            3 -> {
                val message = p1 as String
                val activity = target as MAFTermsActivityV2
                ErrorDialogManager.showErrorDialog(
                    message = message,
                    retryAction = ActionCallback(activity, 1)
                )
            }

            4 -> {
                val activity = target as RedemptionSuccessActivity
                val context = getAppContext()
                val requester = PermissionRequester(activity)
                // Up to API 32 (S_V2), the two permissions go through a Dexter check on the
                // calling thread, and the requester is handed to PermissionGrantListener. From API
                // 33, the requester is invoked directly with no check here.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Dexter.withContext(context)
                        .withPermissions(
                            ListUtils.toArrayList(arrayOf(hhk.g_2.a(24778), hhk.g_2.a(24779)))
                        )
                        .withListener(PermissionGrantListener(requester, context))
                        .withErrorListener(PermissionErrorListener(context))
                        .onSameThread()
                        .check()
                } else {
                    requester()
                }
            }

            5 -> {
                val fragment = target as ClientSuitabilityFragment
                val prefs = AccountPrefsHolder.prefs
                val hasNfs = prefs.getBoolean(hhk.g_2.a(24773), false)
                val isNfs = hhk.g_2.a(24774)

                // Both flags default to false when absent. If the session flag is false, either
                // path calls proceed with no dialog. hasNfs only chooses the message and listener
                // type.
                if (hasNfs) {
                    val prefsSession = SessionPrefsHolder.prefs
                    val isLoggedIn = prefsSession.getBoolean(isNfs, false)
                    if (isLoggedIn) {
                        val listener = ConfirmAgreementListener(fragment)
                        val dialog = ConfirmAgreementDialogFragment()
                        dialog.listener = listener
                        dialog.message = hhk.g_2.a(24775)
                        // dialog.tag is read before show, while the new fragment has no tag yet,
                        // so the dialog is added untagged.
                        dialog.show(fragment.childFragmentManager, dialog.tag)
                    } else fragment.proceed()
                } else {
                    val prefsSession = SessionPrefsHolder.prefs
                    val isLoggedIn = prefsSession.getBoolean(isNfs, false)
                    if (isLoggedIn) {
                        val clientData = fragment.clientData
                        // A fixed message is used when disagreeCSA is null.
                        val message = clientData.disagreeCSA ?: hhk.g_2.a(24776)
                        val listener = AgreementConfirmListener(fragment)
                        val dialog = ConfirmAgreementDialogFragment()
                        dialog.listener = listener
                        // Unlike the hasNfs path, this listener also receives the dialog it
                        // serves.
                        listener.dialog = dialog
                        dialog.message = message
                        dialog.show(fragment.childFragmentManager, dialog.tag)
                    } else fragment.proceed()
                }
            }

            6 -> {
                val builder = p1 as SpannableBuilder
                val fragment = target as FundTransferFragment
                builder.color = fragment.requireContext().getColor(R.color.black)
                builder.font = ResourceCompat.getFont(fragment.requireContext(), R.font.archivo_bold)
                val binding = fragment.binding
                val amountText = binding.bannerCarousel.model.amountInput.trimmedText()
                // The amount and a fixed suffix go in through one append call.
                builder.append(amountText + hhk.g_2.a(24771))
            }

            else -> {
                val builder = p1 as SpannableBuilder
                val activity = target as FundTransferViaQRActivity
                builder.color = activity.getColor(R.color.black9)
                builder.font = ResourceCompat.getFont(activity, R.font.archivo_medium)
                // Text is set outright, then a 16 dp size converted to pixels.
                builder.text = hhk.g_2.a(24768)
                val resources = activity.resources
                builder.textSize = dpToPx(16f, resources)
            }
        }
    }
}
