/*
 * Dispatches MFA, span-styling, settlement-submission and error-dialog callbacks as a one-argument
 * function. The integer kind chosen at construction selects the branch, and the branch casts the
 * target and the argument. A kind paired with the wrong types fails with ClassCastException. Kind
 * 3 gates submission on two preference flags and the location checks, and the final branch chooses
 * between a specific message dialog and the generic error dialog. invoke always returns Unit.
 */
package app.callbacks

import android.os.Build
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.di.component.GlobalMessageDialog
import app.mfa3.MfaActivationDialogFragment
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.session.PrefsHolder as DevicePrefs
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.strings.StringLookup
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import app.util.createScaledDrawable
import app.util.dpToPx

/** Runs one of several callbacks on [target], selected by [kind]. */
class TransactionCallbackDispatcher(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val transaction = p1 as Transaction
                val fragment = target as MfaConfirmDialogFragment
                // The transaction is stored first, so the two following calls run with the
                // fragment already holding it.
                fragment.transaction = transaction
                fragment.showTransactionDetails()
                fragment.updateViews()
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                builder.appendText(
                    StringLookup.get(23256) + Build.VERSION.RELEASE + StringLookup.get(23257) +
                        (Build.VERSION_CODES::class.java.fields.firstOrNull { it.getInt(null) == Build.VERSION.SDK_INT }?.name
                            ?: Build.VERSION.SDK_INT.toString())
                )
                val fragment = target as MfaActivationDialogFragment
                builder.textColor = fragment.requireContext().getColor(2131100078)
                builder.font = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
            }
            2 -> {
                val builder = p1 as SpannableBuilder
                val activity = target as PayBillsSuccessActivityV2
                // Styling is applied before the heading line is appended.
                builder.textColor = activity.getColor(2131100069)
                builder.font = ResourceCompat.getFont(activity, 2131296278)
                builder.appendLine(StringLookup.get(23254))
                // The image is built in a separate builder and its spans are applied before it is
                // appended to the outer builder.
                val imageBuilder = SpannableBuilder(builder)
                val width = dpToPx(70.0f, activity.resources)
                // The drawable is scaled to 70 dp wide and 15 dp high, each converted to pixels
                // with the activity's resources.
                appendImage(imageBuilder, createScaledDrawable(activity, 2131231276, width, dpToPx(15.0f, activity.resources)))
                imageBuilder.applySpans()
                builder.append(imageBuilder)
            }
            3 -> {
                p1 as Unit
                val activity = target as UpdateSettlementAccountConfirmActivity
                // submitAccounts runs at once unless both the account flag and the device flag are
                // true. A missing pref key reads as false.
                if (AccountPrefs.prefs.getBoolean(StringLookup.get(23251), false)) {
                    if (DevicePrefs.prefs.getBoolean(StringLookup.get(23252), false)) {
                        // With both flags set, submission waits for location. If permission is
                        // missing, the result launcher is started with a looked-up argument. If
                        // location is off, the settings dialog is shown and nothing is submitted.
                        if (LocationUtils.hasLocationPermission(activity)) {
                            if (LocationUtils.isLocationEnabled(activity)) {
                                activity.submitAccounts()
                            } else {
                                LocationUtils.showLocationSettingsDialog(activity)
                            }
                        } else {
                            activity.resultLauncher.launch(StringLookup.get(23253))
                        }
                    } else {
                        activity.submitAccounts()
                    }
                } else {
                    activity.submitAccounts()
                }
            }
            else -> {
                val message = p1 as String
                val fragment = target as ClientSuitabilityFragment
                // Only a matching last error code gets the titled message dialog. Its confirm
                // action is CloseAssessmentAction with kind 1.
                if (fragment.viewModel.lastErrorCode == StringLookup.get(23247)) {
                    val title = fragment.getString(2132018207)
                    val buttonText = fragment.getString(2132017864)
                    val onConfirm = CloseAssessmentAction(fragment, 1)
                    val dialog = GlobalMessageDialog.newInstance(StringLookup.get(23248), title, message, buttonText, onConfirm)
                    // The dialog is shown with the parent fragment manager rather than the
                    // fragment's own child manager.
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                } else {
                    // Every other error code shows the shared error dialog with just the message.
                    ErrorDialogManager.showErrorDialog(message = message)
                }
            }
        }
        return Unit
    }
}
