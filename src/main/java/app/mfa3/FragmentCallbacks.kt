/*
 * Routes a callback by type code to five screen actions. They open a web page from the PIN sheet,
 * style or fill span builders for two activities, refresh a fund-transfer bank list and its count
 * banner, and start the confirmation step for adding a payee. The bank-list branch clears and
 * refills the fragment's banks list in place, then gives that list to both adapters. The add-payee
 * branch picks a transaction confirmation dialog, an OTP dialog or an error dialog, depending on
 * the returned user.
 */
package app.mfa3

import android.content.Intent
import android.os.Bundle
import app.actions.OtpDialogFragment
import app.auth.ErrorDialogManager
import app.banking.sheets.ActionCallback
import app.mfa.TransactionConfirmationDialog
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.transfer.FundTransferFragment
import app.util.StringUtils
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.AddPayeeForm
import com.garvanix.android.models.BankData
import com.garvanix.android.models.User
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui.web.WebActivity
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2
import resources.ResourceCompat
import spantext.SpanTextHelper
import strings.StringTable

class FragmentCallbacks(
    val target: Any,
    val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val fragment = target as PinBottomSheetDialogFragment

                // An intent that has just been built has no extras, so this normally starts from
                // an empty bundle.
                val intent = Intent(fragment.activity, WebActivity::class.java)
                val spec = WebActivity.WebActivityArgs
                val extras = intent.extras ?: Bundle()
                // The spec writes its arguments into the bundle it is bound to
                try {
                    spec.bundle = extras
                    spec.titleArg = StringTable.get(22539)
                    spec.urlArg = StringTable.get(22540)
                } finally {
                    // The bundle reference is cleared in finally even if a setter throws. This
                    // leaves the spec, reached as a single shared instance, unbound once the
                    // arguments are written.
                    spec.bundle = null
                }
                // replaceExtras puts the filled bundle's contents onto the intent. p1 is not read
                // in this branch.
                intent.replaceExtras(extras)

                fragment.startActivity(intent)
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                val activity = target as PayBillsConfirmActivityV2
                builder.color = activity.getColor(R.color.phoenix_fire)
                builder.background = ResourceCompat.load(activity, R.drawable.rounded_box_background_selected)
                // Colour and drawable come from the activity itself, and the text appended is its
                // flow string.
                SpanTextHelper.appendJoined(StringBuilder(), activity.flow, ' ', builder)
            }
            2 -> {
                val builder = p1 as SpannableBuilder
                val activity = target as RiskProfileSuccessActivity
                // The span contents are produced by SuccessActionLambda with type 5 for this
                // activity.
                appendBlock(builder, SuccessActionLambda(activity, 5))
            }
            3 -> {
                val rawList = p1 as List<BankData>
                val activity = target as FundTransferFragment

                // Banks whose short name equals either of two table entries are dropped; for
                // example, five banks with one match leave four. Both lookups run again for each
                // bank.
                val filteredBanks =
                    rawList.filterNot { bank ->
                        bank.shortName == StringTable.get(22527) || bank.shortName == StringTable.get(22528)
                    }
                // Clearing and refilling keeps the same list instance, and that instance is what
                // both adapters receive.
                activity.banks.clear()
                activity.banks.addAll(filteredBanks)

                activity.bankListAdapter.setBanks(activity.banks)
                activity.compactBankAdapter.setBanks(activity.banks)

                // For the first transfer type the count banner is hidden. For the second, it shows
                // the remaining count between one pair of table strings for other-bank transfers
                // and between a different pair otherwise; with 12 banks the text is prefix, "12",
                // suffix. Any other type hides the banner.
                if (activity.transferType == StringTable.get(22529)) {
                    ViewUtils.gone(
                        activity.binding.flBankCount,
                    )
                } else {
                    if (activity.transferType == StringTable.get(22531)) {
                        if (activity.isOtherBank) {
                            activity.binding.tvBankCount.text =
                                "${StringTable.get(
                                    22532,
                                )}${activity.banks.size}${StringTable.get(22533)}"
                            ViewUtils.show(activity.binding.flBankCount)
                        } else {
                            activity.binding.tvBankCount.text =
                                "${StringTable.get(22534)}${activity.banks.size}${StringTable.get(
                                    22535,
                                )}"
                            ViewUtils.show(
                                activity.binding.flBankCount,
                            )
                        }
                    } else {
                        ViewUtils.gone(activity.binding.flBankCount)
                    }
                }
            }
            else -> {
                val user = p1 as User
                val activity = target as ManageSavedPayeesAddActivityV2

                // A missing bank, sending mode or user reference each fall back to the same table
                // entry, so the form can still be built when nothing is selected.
                val bankCode = activity.selectedBank?.code ?: StringTable.get(22523)
                val bankName = activity.selectedBank?.name ?: StringTable.get(22523)
                val sendingModeCode = activity.selectedSendingMode?.code ?: StringTable.get(22523)

                val data =
                    AddPayeeForm(
                        StringUtils.removeSpaces(activity.binding.formBinding.nicknameInput.trimmedText()),
                        activity.binding.formBinding.accountNumberInput.trimmedText(),
                        activity.binding.formBinding.accountNameInput.trimmedText(),
                        bankCode,
                        sendingModeCode,
                        bankName,
                        user.refno ?: StringTable.get(22523),
                    )

                val flow = StringTable.get(22524)
                // A non-null challenge transaction id takes precedence: the transaction
                // confirmation dialog is shown and the OTP flag is never checked.
                if (user.challenge?.transactionId != null) {
                    val dialog =
                        TransactionConfirmationDialog.Factory.newInstance(
                            flow,
                            data,
                        )

                    // dialog.tag is read before show adds the fragment, so it is whatever tag the
                    // new dialog already carries, possibly null.
                    dialog.show(
                        activity.supportFragmentManager,
                        dialog.tag,
                    )
                } else {
                    val userData = user.toGenericUserData()
                    // A null otpEnabled counts as disabled. With no challenge and no OTP, an error
                    // dialog is shown whose default action is ActionCallback type 1 on the
                    // activity.
                    if (userData.otpEnabled ?: false) {
                        val dialog =
                            OtpDialogFragment().apply {
                                flowType = flow
                                genericUserData = userData
                            }

                        dialog.show(
                            activity.supportFragmentManager,
                            dialog.tag,
                        )
                    } else {
                        ErrorDialogManager.showErrorDialogWithDefaults(
                            message = StringTable.get(22525),
                            defaultAction = ActionCallback(activity, 1),
                        )
                    }
                }
            }
        }
    }
}
