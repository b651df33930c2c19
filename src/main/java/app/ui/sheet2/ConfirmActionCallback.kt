/*
 * Routes a value to a confirmation-flow action chosen by kind, casting target and value to the
 * types that branch expects. Kind 0 switches the dashboard to the products tab and dismisses the
 * info sheet; 1 fills the investment summary remarks and opens the challenge dialog; 2 opens the
 * back-side ID capture screen; 3 shows inquiry logs; 4 appends styled, clickable payment text; any
 * other kind reports a bill payment error. Branches share no state beyond the target each acts on.
 */
package app.ui.sheet2

import androidx.fragment.app.FragmentManager
import app.app.R
import app.auth.ErrorDialogManager
import app.base.activity.ConfirmationCallback
import app.base.activity.InquiryLogsFragment
import app.res.ResourceCompat
import app.di.component.LinearAnimatorFactory
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.ui.info.InfoBottomSheetFragment as MessageDialogFragment
import app.forms.IdCaptureFragment
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.ui.confirm.GreetingFragment
import app.ui.confirm.PaymentCallback
import app.util.getDashboardActivity
import com.garvanix.android.models.InquiryLogsDataList
import com.garvanix.android.models.MFAInvestment
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity

// Single callback class shared by several screens; [kind] selects which screen action runs on [target].
class ConfirmActionCallback<T>(val target: Any, val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        when (kind) {
            0 -> {
                value as Unit
                // Here the target is the same-package InfoBottomSheetFragment, which registers
                // this kind on its refresh event; the tab switch happens before dismiss.
                target as InfoBottomSheetFragment
                val session = getDashboardActivity()
                session.selectTab(R.id.menuProducts)
                target.dismiss()
            }
            1 -> {
                val data = value as MFAInvestment
                target as InvestmentConfirmActivity
                val refNo = data.refNo
                val summary = target.summary
                val profile = target.productProfile
                val fundName = profile?.fundName
                // toString on a nullable name means a missing profile or fund name stores the text
                // null as remarks.
                summary.remarks = fundName.toString()
                // Reads the same summary object again, so the dialog gets it with the remarks
                // already set.
                val paymentSummary = target.summary

                val dialog = InvestmentChallengeDialogFragment().apply {
                    this.refNo = refNo
                    this.summary = paymentSummary
                }
                val fm: FragmentManager = target.supportFragmentManager
                dialog.show(fm, dialog.tag)
            }
            2 -> {
                value as Unit
                target as CaptureBackIDActivity
                val currentType = target.idType
                // Only the two table-listed ID types open the capture screen; any other type does
                // nothing.
                when (currentType) {
                    StringTable.get(10491) -> {
                        // The not-null assertion throws if validationData is unset when a matching
                        // type arrives.
                        val docData = target.validationData!!
                        val branches = target.overseasBranches
                        val types = target.idTypes

                        val fragment = IdCaptureFragment().apply {
                            validationData = docData
                            sourceScreen = StringTable.get(10491)
                            isBackSide = true
                            listIds = types
                            overseasBranches = branches
                        }
                        target.replaceFragment(fragment)
                    }
                    // Same setup as the branch above except for sourceScreen.
                    StringTable.get(10492) -> {
                        val docData = target.validationData!!
                        val branches = target.overseasBranches
                        val types = target.idTypes

                        val fragment = IdCaptureFragment().apply {
                            validationData = docData
                            sourceScreen = StringTable.get(10492)
                            isBackSide = true
                            listIds = types
                            overseasBranches = branches
                        }
                        target.replaceFragment(fragment)
                    }
                }
            }
            3 -> {
                val data = value as InquiryLogsDataList
                target as InquiryLogsFragment
                target.tabIndex = 1
                target.showInquiryLogs(data)
            }
            4 -> {
                val data = value as SpannableBuilder
                target as GreetingFragment

                // A second builder derived from data carries the clickable payment text, styled
                // with its own color and font.
                val paymentStateSpan = SpannableBuilder(data)
                paymentStateSpan.text = StringTable.get(10488)
                paymentStateSpan.color = target.requireContext().getColor(2131100078)
                paymentStateSpan.typeface = ResourceCompat.getFont(target.requireContext(), 2131296271)
                // click listener
                paymentStateSpan.onClick = PaymentCallback()
                // The chained result gets its own text and font and is built before being
                // appended, so data ends with the finished segment.
                val f = LinearAnimatorFactory.chain(paymentStateSpan, data, paymentStateSpan, data)
                f.text = StringTable.get(10489)
                f.typeface = ResourceCompat.getFont(target.requireContext(), 2131296279)
                f.build()
                data.append(f)
            }
            else -> {
                // Every kind outside 0 to 4 lands here, expecting a String message and a bill
                // payment confirm screen.
                val message = value as String
                target as PayBillsViaQRConfirmActivity
                val viewModel = target.viewModel
                val accountType = viewModel.errorCode
                // Only the matching error code gets the plain message sheet. Every other code goes
                // through the error dialog with a ConfirmationCallback.
                if (accountType == StringTable.get(10486)) {
                    val infoSheet = MessageDialogFragment().apply {
                        this.message = message
                    }
                    infoSheet.show(target.supportFragmentManager, infoSheet.tag)
                } else {
                    // The error dialog gets ConfirmationCallback kind 1 on the same activity as
                    // its default action.
                    ErrorDialogManager.showErrorDialogWithDefaults(
                        message = message,
                        defaultAction = ConfirmationCallback(target, 1)
                    )
                }
            }
        }
    }
}
