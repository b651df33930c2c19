/*
 * Adapts screen callbacks to a plain one-argument function. Each instance pairs a target object
 * with an integer kind, and invoke casts both the target and the argument to the types that kind
 * expects, then acts on them. A kind paired with the wrong target or argument type throws
 * ClassCastException at the first cast. The branches hand off an MFA transaction, style a span,
 * choose between the OTP dialog and direct or scheduled bill payment, return to the dashboard,
 * check the app version on onboarding, open the settlement challenge dialog and toggle the shared
 * loading dialog. Every branch ends by returning Unit.
 */
package app.callbacks

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.FormatUtils
import app.base.LoadingDialogs
import app.billpay.PayBillsOtpDialogFragment
import app.mfa3.MfaActivationDialogFragment
import app.mfa.settlement.SettlementChallengeDialog
import app.onboarding.FailureListener
import app.task.TaskSuccessListener as SuccessListener
import app.res.ResourceCompat
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.util.VersionComparator
import app.util.ViewMatcher
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.garvanix.android.models.ConfigData
import com.garvanix.android.models.MFAInvestment
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import kotlinx.coroutines.launch
import app.util.StringUtils
import app.util.trimmedText

/** Runs one of several callbacks on [target], selected by [kind]. */
class BillerCallbackDispatcher(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Looked up on every call, even for kinds that never read it. Kinds 2, 3 and 4 use it as
        // the replacement or default text.
        val fallback = StringLookup.get(23325)
        when (kind) {
            0 -> {
                // Each branch starts with casts like this one, so an argument of another type
                // fails here before any side effect happens.
                val transactional = p1 as MFATransactional
                (target as MfaConfirmDialogFragment).handleTransactional(transactional)
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                // Only the manufacturer is appended in this kind. The DialogCallbackDispatcher
                // variant also appends the model.
                builder.appendText(StringUtils.capitalizeFirst(Build.MANUFACTURER))
                val fragment = target as MfaActivationDialogFragment
                // Colour and font are assigned after the text is appended. How they apply to that
                // text is decided inside SpannableBuilder.
                builder.textColor = fragment.requireContext().getColor(2131100078)
                builder.font = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
            }
            2 -> {
                val biller = p1 as ValidateBiller
                val activity = target as PayBillsConfirmActivityV2
                // Today's date is formatted in GMT+8 with a looked-up pattern. The result is
                // compared as a string with the date field's trimmed text.
                val today = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringLookup.get(23336))
                // Takes the first form field whose tag matches. If no field matches, dateText is
                // null, and null never equals today.
                val dateText = activity.formFields
                    .firstOrNull { ViewMatcher.hasTag(it, StringLookup.get(23337)) }
                    ?.let { trimmedText(it) }
                // Same lookup as the date field, but with a different tag. The result is null when
                // no field carries that tag.
                val optionalText = activity.formFields
                    .firstOrNull { ViewMatcher.hasTag(it, StringLookup.get(23338)) }
                    ?.let { trimmedText(it) }
                try {
                    // Takes the scheduled route when the optional field has text or the date is
                    // not today. Example: optionalText "" with dateText equal to today goes to the
                    // immediate route. A missing date field (null) goes to the scheduled route.
                    if (!optionalText.isNullOrEmpty() || dateText != today) {
                        // When otpBody is present, the OTP dialog opens only if otpEnabled is
                        // true. A null or false value shows nothing and submits nothing.
                        if (biller.otpBody != null) {
                            if (biller.toGenericUserData().otpEnabled ?: false) {
                                // The scheduled route uses a different looked-up transaction type
                                // from the immediate route. This lets the OTP dialog tell the two
                                // apart.
                                val transactionType = StringLookup.get(23342)
                                val userData = biller.toGenericUserData()
                                // All fields are copied from the activity onto the new dialog
                                // before show is called.
                                val dialog = PayBillsOtpDialogFragment()
                                dialog.transactionType = transactionType
                                dialog.userData = userData
                                dialog.account = activity.account
                                dialog.biller = activity.biller
                                dialog.billerForms = activity.billerForms
                                dialog.formFields = activity.formFields
                                dialog.show(activity.supportFragmentManager, dialog.tag)
                            }
                        } else {
                            val viewModel = activity.viewModel
                            // A null reference number falls back to the looked-up fallback string
                            // rather than aborting the submission.
                            val referenceNo = biller.toGenericUserData().referenceNo ?: fallback
                            val firstValue = StringUtils.nextValue()
                            val secondValue = StringUtils.nextValue()
                            // The loading flag is set synchronously, so observers see loading
                            // before the coroutine starts the submission.
                            viewModel.loadingLiveData.value = true
                            // Launching in viewModelScope ties the submission to the view model's
                            // lifetime.
                            viewModel.viewModelScope.launch {
                                viewModel.submitScheduledPayment(referenceNo, firstValue, secondValue)
                            }
                        }
                    } else if (biller.otpBody != null) {
                        if (biller.toGenericUserData().otpEnabled ?: false) {
                            val transactionType = StringLookup.get(23341)
                            val userData = biller.toGenericUserData()
                            val dialog = PayBillsOtpDialogFragment()
                            dialog.transactionType = transactionType
                            dialog.userData = userData
                            dialog.account = activity.account
                            dialog.biller = activity.biller
                            dialog.billerForms = activity.billerForms
                            dialog.formFields = activity.formFields
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }
                    } else {
                        // Immediate route: same steps as the scheduled branch, but it calls
                        // submitPayment instead of submitScheduledPayment.
                        val viewModel = activity.viewModel
                        val referenceNo = biller.toGenericUserData().referenceNo ?: fallback
                        val firstValue = StringUtils.nextValue()
                        val secondValue = StringUtils.nextValue()
                        viewModel.loadingLiveData.value = true
                        viewModel.viewModelScope.launch {
                            viewModel.submitPayment(referenceNo, firstValue, secondValue)
                        }
                    }
                } catch (e: Exception) {
                    // The try only covers the synchronous work. Exceptions thrown inside the
                    // launched coroutines do not reach this catch.
                    CrashReporter.logException(e)
                    activity.showError(StringLookup.get(23343))
                }
            }
            3 -> {
                // The argument is only type-checked; its value is not used.
                p1 as Unit
                val activity = target as PayBillsSuccessActivityV2
                // Clears the session's navigation-origin values before leaving: both are set to
                // the fallback string and the favorites counter to 0.
                SessionPrefs.setFrom(fallback)
                SessionPrefs.setTapFrom(fallback)
                SessionPrefs.setTapFromFavorites(0)
                val intent = Intent(activity, DashboardActivity::class.java)
                activity.startActivity(intent)
                // Closes this activity and the ones below it in the task that share its affinity,
                // so Back does not return to the payment screens.
                activity.finishAffinity()
            }
            4 -> {
                val data = p1 as ConfigData
                val activity = target as OnBoardingActivity
                // The latest version is stored on the activity before the comparison, whichever
                // path follows.
                activity.latestVersion = data.androidVersionV2
                val currentVersion = try {
                    val text = StringLookup.get(23329)
                    val oldValue = StringLookup.get(23330)
                    // The current version comes from looked-up text. First the oldValue substring
                    // is replaced case-sensitively, then every match of the looked-up pattern is
                    // replaced with the fallback.
                    Regex(StringLookup.get(23331)).replace(text.replace(oldValue, fallback, false), fallback)
                } catch (e: PackageManager.NameNotFoundException) {
                    // If NameNotFoundException reaches this catch, a different looked-up string is
                    // used as the current version.
                    StringLookup.get(23332)
                }
                val latestVersion = data.androidVersionV2
                // The onboarding fragment is shown directly when force update is off or no update
                // is required. Otherwise the app waits for Play update info: success goes to
                // ViewHandler kind 4, failure to FailureListener.
                if (data.isEnabledForceUpdate) {
                    // Play update info is requested only when VersionComparator.isNewer returns
                    // true for the pair (current, latest).
                    if (VersionComparator.isNewer(currentVersion, latestVersion)) {
                        val updateManager = AppUpdateManagerFactory.create(activity)
                        val updateInfoTask = updateManager.appUpdateInfo
                        val onUpdateInfo = ViewHandler(activity, 4)
                        updateInfoTask.addOnSuccessListener(SuccessListener(onUpdateInfo))
                        // Both listeners are attached to the same task, so exactly one of them
                        // runs when the task completes.
                        updateInfoTask.addOnFailureListener(FailureListener(activity))
                    } else {
                        activity.showOnBoardingFragment()
                    }
                } else {
                    activity.showOnBoardingFragment()
                }
            }
            5 -> {
                val investment = p1 as MFAInvestment
                val activity = target as UpdateSettlementAccountConfirmActivity
                val refNo = investment.refNo
                // Each non-null assertion throws NullPointerException if that account is unset,
                // before any dialog is created.
                val oldPrimaryAccount = activity.pesoAccount!!
                val oldSecondaryAccount = activity.dollarAccount!!
                val newSecondaryAccount = activity.dollarNewAccount!!
                val newPrimaryAccount = activity.sourceAccount!!
                val dialog = SettlementChallengeDialog()
                dialog.refNumber = refNo
                dialog.primaryAccount = oldPrimaryAccount
                dialog.secondaryAccount = oldSecondaryAccount
                // The new primary account goes to fourthAccount and the new secondary account to
                // tertiaryAccount, so the property names do not follow the old/new order.
                dialog.fourthAccount = newPrimaryAccount
                dialog.tertiaryAccount = newSecondaryAccount
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            else -> {
                // Covers every kind other than 0 to 5. A null argument skips the whole branch,
                // including the scroll change.
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    val activity = target as FundTransferViaQRActivity
                    if (isLoading) {
                        LoadingDialogs.showDialog(activity)
                    } else {
                        val dialog = LoadingDialogs.currentDialog
                        // The dialog is dismissed only when it exists and is showing. Otherwise
                        // the shared reference is left untouched.
                        if (dialog != null && dialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // Failures while dismissing are ignored.
                            }
                            // The shared reference is cleared even when dismiss threw, so the next
                            // show starts without the old dialog.
                            LoadingDialogs.currentDialog = null
                        }
                    }
                    // Scrolling is disabled while loading is true and re-enabled when it is false.
                    activity.binding.scrollView.setScrollEnabled(!isLoading)
                }
            }
        }
        return Unit
    }
}
