/*
 * Routes one callback by actionId to one of five screen actions, casting target and argument to
 * the types each branch expects. Branch 0 styles a span and appends a SpannableDispatcher block.
 * Branch 1 gates startCardlessWithdrawal on two flags and on location. Branch 2 opens
 * OverseasStep5Fragment for two idType values, and branch 3 shows a CardlessWithdrawalFragment.
 * Any other id shows a PaymentSummary dialog. Each actionId must be paired with its own target and
 * argument types, since a mismatched as cast throws ClassCastException.
 */
package app.ui.callbacks2

import app.auth.FormatUtils
import app.auth.LocationUtils
import app.base.activity.InquiryLogsFragment
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity
import app.forms.OverseasStep5Fragment
import app.mfa.qr.MfaPaymentConfirmFragment
import app.res.ResourceCompat
import app.session.AccountPrefs as Prefs
import app.session.PrefsHolder
import app.di.component.DecelerateAnimatorProvider.Companion.colorOf as resolveColor
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.getAppContext
import app.util.trimmedText

/**
 * No state is kept beyond target and actionId, so one instance always runs the same branch; ids
 * other than 0 to 3 all land in the payment-summary branch.
 */
class ActivityActionLambda(val target: Any, val actionId: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val owner = target
        return when (actionId) {
    0 -> {
        val builder = value as SpannableBuilder
        // Color and font are assigned before appendText, the same order the span builders in this
        // package use.
        builder.color = resolveColor(builder, StringLookup.StringTable.decode(17486), 2131100069)
        builder.drawable = ResourceCompat.getFont(getAppContext(), 2131296278)
        builder.appendText(StringLookup.StringTable.decode(17487))
        // What the appended block holds is decided by SpannableDispatcher with kind 0, bound to
        // the same activity.
        appendBlock(builder, SpannableDispatcher((owner as FundTransferSuccessActivity), 0))
        Unit
    }
    1 -> {
        val unit = value as Unit
    (owner as InvestmentConfirmActivity).run {
        // Location is checked only when both preference flags are true. If either is false,
        // the submission (startCardlessWithdrawal) runs without any location check.
        if (Prefs.prefs.getBoolean(StringLookup.StringTable.decode(17483), false)) {
            // The two flags come from different holders, Prefs (AccountPrefs) and PrefsHolder, and
            // each reads false when its key is absent.
            if (PrefsHolder.prefs.getBoolean(StringLookup.StringTable.decode(17484), false)) {
                // Without permission the permission is requested and nothing is submitted. With
                // permission but location off, the settings dialog opens instead.
                if (LocationUtils.hasLocationPermission(this)) {
                    if (LocationUtils.isLocationEnabled(this)) {
                        startCardlessWithdrawal()
                    } else {
                        LocationUtils.showLocationSettingsDialog(this)
                    }
                } else {
                    // Nothing is submitted on this path; what follows the permission result is up
                    // to resultLauncher's callback.
                    resultLauncher.launch(StringLookup.StringTable.decode(17485))
                }
            } else {
                startCardlessWithdrawal()
            }
        } else {
            startCardlessWithdrawal()
        }
    }
        Unit
    }
    2 -> {
        val response = value as MAAFileResponse
        val activity = (owner as CaptureBackIDActivity)
        // Only these two idType entries are handled; any other value does nothing. The
        // branches differ only in the entryPoint they pass on.
        when (activity.idType) {
            StringLookup.StringTable.decode(17480) -> {
                // validationData must be non-null once a matching idType arrives, or the !! throws
                // NullPointerException before any fragment is built.
                val validationData = activity.validationData!!
                val screenContents = activity.screenContents
                val overseasBranches = activity.overseasBranches
                val idTypes = activity.idTypes
                val fragment = OverseasStep5Fragment().apply {
                    this.validationData = validationData
                    this.screenContents = screenContents
                    // entryPoint uses the same lookup as the matched case, so the fragment
                    // receives the idType value itself.
                    this.entryPoint = StringLookup.StringTable.decode(17480)
                    this.overseasBranches = overseasBranches
                    this.listIds = idTypes
                }
                // The fragment is fully configured inside apply before replaceFragment receives
                // it.
                activity.replaceFragment(fragment)
            }

            StringLookup.StringTable.decode(17481) -> {
                val validationData = activity.validationData!!
                val screenContents = activity.screenContents
                val overseasBranches = activity.overseasBranches
                val idTypes = activity.idTypes
                val fragment = OverseasStep5Fragment().apply {
                    this.validationData = validationData
                    this.screenContents = screenContents
                    this.entryPoint = StringLookup.StringTable.decode(17481)
                    this.overseasBranches = overseasBranches
                    this.listIds = idTypes
                }
                activity.replaceFragment(fragment)
            }
        }
        Unit
    }
    3 -> {
        val unit = value as Unit
        // The argument is ignored; a fresh fragment is made through the Factory on each call.
        val fragment = CardlessWithdrawalFragment.Factory.create()
        (owner as InquiryLogsFragment).replaceFragment(fragment)
        Unit
    }
    else -> {
        // In this branch the argument is the reference number, stored as refNo.
        val referenceNumber = value as String
        val activity = (owner as PayBillsViaQRConfirmActivity)
        // Taken once per call from the current date, formatted with formatDateGmt8 and a looked-up
        // pattern.
        val sendDate = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringLookup.StringTable.decode(17477))
        val account = activity.account
        // Falls back to the decode(17478) string when account or its formatCurrency is null; the
        // same string is the fallback for disclaimerTransactions.
        val currencySymbol = account?.formatCurrency?.name ?: StringLookup.StringTable.decode(17478)
        val result = PaymentSummary().apply {
            // Each text field is read through trimmedText at the moment the callback runs, so the
            // summary mirrors what the screen shows then.
            sourceAccountName = activity.binding.sourceAccountNameText.trimmedText()
            sourceAccountNumber = activity.binding.sourceAccountNumberText.trimmedText()
            destinationAccountName = activity.binding.destinationAccountNameText.trimmedText()
            destinationAccountNumber = activity.binding.destinationAccountNumberText.trimmedText()
            subscriberName = activity.binding.subscriberNameText.trimmedText()
            billerName = activity.binding.billerNameText.trimmedText()
            purpose = activity.binding.purposeText.trimmedText()
            amount = activity.binding.amountText.trimmedText()
            transactionFee = activity.binding.transactionFeeText.trimmedText()
            totalAmount = activity.binding.totalAmountText.trimmedText()
            this.currencySymbol = currencySymbol
            refNo = referenceNumber
            this.sendDate = sendDate
            disclaimerTransactions = activity.sendingModeData?.p2mDisclaimerTransactions ?: StringLookup.StringTable.decode(17478)
            merchantMobileNumber = activity.binding.merchantMobileNumberText.trimmedText()
        }
        val instance = MfaPaymentConfirmFragment()
    instance.summary = result
    // The summary is set before show, so the dialog fragment already holds it when shown through
    // the activity's supportFragmentManager.
    instance.show(activity.supportFragmentManager, instance.tag)
        Unit
    }
        }
    }
}
