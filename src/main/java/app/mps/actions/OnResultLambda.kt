/*
 * Runs one result callback, picked by kind. Each branch casts target, and p1 where used, to the
 * types it expects, then fills a layout group, shows a dialog, starts a screen or resets a
 * fragment's views. A kind that does not match the target or argument types fails with
 * ClassCastException at the first cast. Branches 2 and 3 pass data to the next activity through a
 * holder object: they bind it to an extras bundle, assign the value, unbind it and write the
 * bundle back into the Intent. Branch 3 merges GenericUserData with the OtpDialogFragment's
 * paymentSummary into a new PaymentSummary, then uses the fragment's source to choose the success
 * screen.
 */
package app.mps.actions

import android.content.Intent
import android.os.Bundle
import app.account2.MoreFragment
import app.animation.DrawableGroup
import app.auth.ErrorDialogManager
import app.creditcard.CreditCardDetailFragment
import app.databinding.CardSummaryBinding
import app.di.component.GlobalMessageDialog
import app.mapping.ItemMapper
import app.mapping.TextStyles
import app.measurement.TextLayoutHelper
import app.otp3.OtpDialogFragment
import app.stringlookup.StringTable
import app.ui.callbacks5.UitfFragment
import app.util.finishActivity
import app.util.setInvisible
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.ValidateClientData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.garvanix.android.ui.manage.ManageScheduledTabActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import ui.dialog.DialogViewModelFragment
import ui.dialog.DismissAction
import ui.dialog.FragmentCallback
import ui.dialog.OpenWebAction
import ui.dialog.ShowDialogAction

// Several callbacks share this class; kind selects which one runs on target.
class OnResultLambda(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // p1 is the builder being filled. Its children end up in this order: first through
                // eighth text, then the multiline text.
                val group = p1 as DrawableGroup.Builder
                val tv = (target as CardSummaryBinding).itemHolder
                val views = listOf(
                    tv.firstText,
                    tv.secondText,
                    tv.thirdText,
                    tv.fourthText,
                    tv.fifthText,
                    tv.sixthText,
                    tv.seventhText,
                    tv.eighthText
                )
                // Each text view is converted by ItemMapper.map and appended, so the group's child
                // order follows the list above.
                views.forEach { group.children.add(ItemMapper.map(it)) }
                // The multiline text is added last, laid out in LINES mode with 2.8 passed to
                // TextLayoutHelper.create.
                group.children.add(
                    TextLayoutHelper.create(tv.multilineText, TextStyles.LineMode.LINES, 2.8)
                )
            }

            1 -> {
                // p1 is the message shown as the content of whichever dialog is chosen below.
                val details = p1 as String
                val target = target as DialogViewModelFragment
                // The mode string picks the dialog. Three table strings share a confirm dialog,
                // one opens a web-action dialog, and any other value falls through to the error
                // dialog.
                when (target.viewModel.mode) {
                    StringTable.get(24872), StringTable.get(24870),
                    StringTable.get(24869) -> {
                        // The header and button texts come from the fragment's resources. Both
                        // dialog branches use the same resource for the cancel text.
                        val title = target.getString(2132017863)
                        val okText = target.getString(2132017775)
                        val cancelText = target.getString(2132017225)

                        // Only the positive button gets an action, and ShowDialogAction is created
                        // when the button is pressed, not when the dialog is built.
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = title,
                            content = details,
                            positiveText = okText,
                            positiveAction = { ShowDialogAction(target).invoke() },
                            negativeText = cancelText
                        )
                        // The dialog is shown on the parent fragment manager, the one target
                        // itself belongs to.
                        dialog.show(target.parentFragmentManager, dialog.tag)

                    }

                    StringTable.get(24871) -> {
                        val title = target.getString(2132018206)
                        val okText = target.getString(2132017689)
                        val cancelText = target.getString(2132017225)

                        // This dialog has the same layout as the confirm dialog, but its positive
                        // button runs OpenWebAction on target.
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = title,
                            content = details,
                            positiveText = okText,
                            positiveAction = { OpenWebAction(target).invoke() },
                            negativeText = cancelText
                        )
                        dialog.show(target.parentFragmentManager, dialog.tag)
                    }

                    else -> {
                        // Any other mode gets an error dialog with no header argument,
                        // DismissAction on target and FragmentCallback with 0. The trailing 1 is
                        // passed unchanged to ErrorDialogManager.
                        ErrorDialogManager.showErrorDialogWithDefaults(
                            null,
                            details,
                            DismissAction(target),
                            FragmentCallback(target, 0),
                            1
                        )
                    }
                }
            }

            2 -> {
                // p1 is forwarded untouched to the agreement screen.
                val clientData = p1 as ValidateClientData
                val fragment = target as UitfFragment
                val agreement =
                    Intent(fragment.getActivity(), UITFAgreement1Activity::class.java).apply {
                        val block = UITFAgreement1Activity.ClientDataHolder
                        // Intent.getExtras returns a copy, or null for a fresh Intent like this
                        // one. So a new Bundle is used here and later written back by
                        // replaceExtras.
                        val bundle = extras ?: Bundle()
                        // The holder writes into the bundle only while it is bound to it.
                        try {
                            block.setBundle(bundle)
                            block.clientData = clientData
                        } finally {
                            // Unbinding in finally keeps the shared holder from staying bound to
                            // this bundle, even if the assignment throws.
                            block.setBundle(null)
                        }
                        // Without this call, the client data would stay in the local bundle and
                        // never reach the started activity.
                        replaceExtras(bundle)
                    }
                // Fragment.startActivity throws IllegalStateException if the fragment is not
                // attached to a host.
                fragment.startActivity(agreement)
            }

            3 -> {
                // p1 holds the transaction result. Most values read from it or from
                // target.paymentSummary fall back to a table string when null, and paymentSummary
                // may itself be null. frequency, rqUID, referenceNumber, cashCode and
                // transactionDateTime are passed exactly as read.
                val genericUserData = p1 as GenericUserData
                val target = target as OtpDialogFragment
                // empty is the default for missing text fields. replacedText is replaced by empty
                // inside money strings, and fallbackValue stands in for a missing money value.
                val empty = StringTable.get(24861)
                val replacedText = StringTable.get(24862)
                val fallbackValue = StringTable.get(24863)
                val logo = genericUserData.bank?.icon ?: empty
                // refNo prefers e2eUserRefNo, then referenceNo, then empty. referenceNumber below
                // uses referenceNo alone.
                val refNo = genericUserData.e2eUserRefNo ?: (genericUserData.referenceNo
                    ?: empty)
                val referenceNumber = genericUserData.referenceNo ?: empty
                val ofiRefNo = genericUserData.ofiRefNo ?: empty
                val amount = genericUserData.amount
                // The amount comes from p1 first, then from paymentSummary.amount. With both null,
                // the result is fallbackValue. Otherwise every occurrence of replacedText is
                // replaced by empty, case-sensitively, since ignoreCase is false.
                val formattedAmount = if (amount == null) {
                    val ps = target.paymentSummary
                    if (ps != null) {
                        val a = ps.amount
                        if (a != null) a.replace(replacedText, empty, false) else fallbackValue
                    } else fallbackValue
                } else amount.replace(replacedText, empty, false)
                val transactionFee = genericUserData.transactionFee
                // The fee and the total follow the same rule as the amount but have no
                // paymentSummary fallback.
                val formattedFee =
                    if (transactionFee != null) transactionFee.replace(replacedText, empty, false) else fallbackValue
                val total = genericUserData.total
                val formattedTotal =
                    if (total != null) total.replace(replacedText, empty, false) else fallbackValue
                val transactionDate = genericUserData.transactionDate ?: empty
                val purpose = genericUserData.purpose ?: empty
                val sourceAccountName = target.paymentSummary?.sourceAccountName ?: empty
                // Priorities differ. sourceAccountNumber takes p1 before paymentSummary, while
                // destinationAccountName takes paymentSummary before p1.
                val sourceAccountNumber =
                    genericUserData.sourceAccountNumber ?: (target.paymentSummary?.sourceAccountNumber
                        ?: empty)
                val destinationAccountName = target.paymentSummary?.destinationAccountName
                    ?: (genericUserData.destinationAccountName ?: empty)
                val destinationAccountNumber =
                    genericUserData.destinationAccountNumber ?: empty
                // These fields exist only on paymentSummary, so a null paymentSummary turns each
                // of them into empty.
                val bankName = target.paymentSummary?.bankName ?: empty
                val bankCompleteName = target.paymentSummary?.bankCompleteName ?: empty
                val currencyName = genericUserData.currency?.name ?: empty
                val transferType = target.paymentSummary?.transferType ?: empty
                val disclaimer = target.paymentSummary?.disclaimer ?: empty
                val disclaimerReview = target.paymentSummary?.disclaimerReview ?: empty
                val disclaimerTransactions =
                    target.paymentSummary?.disclaimerTransactions ?: empty
                val sendingMode = target.paymentSummary?.sendingMode ?: empty
                // recurring defaults to 0 when p1 has none.
                val recurring = genericUserData.recurring ?: 0
                val startDate = genericUserData.startDate ?: empty
                val endDate = genericUserData.endDate ?: empty
                val frequency = genericUserData.frequency
                // A null paymentSummary gives 0. The constructor receives the boolean isEWallet !=
                // 0, so 1 becomes true and 0 becomes false.
                val isEWallet = target.paymentSummary?.let { if (it.isEWallet) 1 else 0 } ?: 0
                val rqUID = genericUserData.rqUID
                val referenceNumberField = genericUserData.referenceNumber
                val cashCode = genericUserData.cashCode
                val transactionDateTime = genericUserData.transactionDateTime
                val ibftUserReferenceNumber = genericUserData.ibftUserReferenceNumber ?: empty
                val merchantMobileNumber = target.paymentSummary?.merchantMobileNumber ?: empty
                val loyaltyCardNumber = target.paymentSummary?.loyaltyCardNumber ?: empty
                val customerLabel = target.paymentSummary?.customerLabel ?: empty
                // The three isGenerated flags default to false when paymentSummary is null.
                val generatedNumber = target.paymentSummary?.isGeneratedNumber ?: false
                val generatedLoyalty = target.paymentSummary?.isGeneratedLoyaltyNumber ?: false
                val generatedName = target.paymentSummary?.isGeneratedCustomerName ?: false
                // Arguments are positional, so their order must match the PaymentSummary
                // constructor. The literal entries fill fields that this branch does not take from
                // p1 or paymentSummary.
                val summary = PaymentSummary(
                    logo,
                    "",
                    bankName,
                    bankCompleteName,
                    sendingMode,
                    "",
                    formattedAmount,
                    formattedFee,
                    formattedTotal,
                    transactionDate,
                    "",
                    "",
                    purpose,
                    "",
                    0,
                    destinationAccountName,
                    destinationAccountNumber,
                    0,
                    sourceAccountName,
                    sourceAccountNumber,
                    refNo,
                    referenceNumber,
                    ofiRefNo,
                    0,
                    currencyName,
                    transferType,
                    disclaimer,
                    disclaimerReview,
                    disclaimerTransactions,
                    0,
                    "",
                    "",
                    0,
                    "",
                    "",
                    false,
                    0,
                    null,
                    "",
                    "",
                    merchantMobileNumber,
                    generatedNumber,
                    generatedLoyalty,
                    generatedName,
                    "",
                    "",
                    loyaltyCardNumber,
                    "",
                    customerLabel,
                    recurring,
                    startDate,
                    endDate,
                    frequency,
                    "",
                    ibftUserReferenceNumber,
                    isEWallet != 0,
                    "",
                    referenceNumberField,
                    cashCode,
                    transactionDateTime,
                    rqUID,
                )

                // source selects the success screen. The first and third table strings both open
                // FundTransferSuccessActivity with the same summary, and the second opens
                // CardlessWithdrawalSuccessActivity.
                val source = target.source
                when {
                    source == StringTable.get(24864) -> {
                        target.startActivity(
                            Intent(target.getActivity(), FundTransferSuccessActivity::class.java).apply {
                                // This uses the same holder pattern as the agreement intent: bind,
                                // assign, unbind in finally, then replaceExtras so the summary
                                // reaches the new activity.
                                val holder = FundTransferSuccessActivity.SummaryHolder
                                val block = extras ?: Bundle()
                                try {
                                    holder.setBundle(block)
                                    holder.summary = summary
                                } finally {
                                    holder.setBundle(null)
                                }
                                replaceExtras(block)
                            }
                        )
                        // finishActivity is called only after startActivity, so the success screen
                        // is launched before the hosting screen is closed.
                        target.finishActivity()
                    }

                    source == StringTable.get(24865) -> {
                        target.startActivity(
                            Intent(
                                target.getActivity(),
                                CardlessWithdrawalSuccessActivity::class.java
                            ).apply {
                                // CardlessWithdrawalSuccessActivity uses its Extras holder, which
                                // is bound and written back the same way as SummaryHolder.
                                val holder = CardlessWithdrawalSuccessActivity.Extras
                                val block = extras ?: Bundle()
                                try {
                                    holder.setBundle(block)
                                    holder.summary = summary
                                } finally {
                                    holder.setBundle(null)
                                }
                                replaceExtras(block)
                            }
                        )
                        target.finishActivity()
                    }

                    source == StringTable.get(24866) -> {
                        target.startActivity(
                            Intent(
                                target.getActivity(),
                                FundTransferSuccessActivity::class.java
                            ).apply {
                                val holder = FundTransferSuccessActivity.SummaryHolder
                                val block = extras ?: Bundle()
                                try {
                                    holder.setBundle(block)
                                    holder.summary = summary
                                } finally {
                                    holder.setBundle(null)
                                }
                                replaceExtras(block)
                            }
                        )
                        target.finishActivity()
                    }
                }
            }

            4 -> {
                // p1 is ignored, and this branch resets the card detail views on target.
                val target = target as CreditCardDetailFragment
                target.apply {
                    // The limit and available texts are hidden and the lists cleared, so
                    // bindCardDetails runs on cleared lists.
                    binding.limitText.setInvisible()
                    binding.availableText.setInvisible()
                    binding.cardIconImage.invalidateOutline()
                    clearTransactionLists()
                    bindCardDetails()
                    // Refreshing is turned off last, after the details are rebound.
                    binding.refreshLayout.setRefreshing(false)
                }
            }

            else -> {
                // Any kind other than 0 to 4 lands here. p1 is ignored, and target must be a
                // MoreFragment.
                val fragment = target as MoreFragment
                fragment.startActivity(
                    Intent(fragment.getActivity(), ManageScheduledTabActivity::class.java)
                )
            }
        }
        return Unit
    }
}
