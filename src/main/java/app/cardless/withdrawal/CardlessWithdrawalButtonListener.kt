/*
 * Validates the amount typed on the cardless withdrawal screen when its button is clicked and, if
 * every check passes, starts CardlessWithdrawalConfirmActivity with the withdrawal details. All
 * inputs are read from the CardlessWithdrawalFragment held in screen, and every outcome is written
 * back to that fragment's binding. A failed check sets firstLabel's text, gives firstLinearLayout
 * the error background and shows the label. The details reach the confirm screen as a
 * PaymentSummary and a CardlessWithdrawalSettings, written into the intent's extras through the
 * confirm activity's DelegateHolder.
 */
package app.cardless.withdrawal

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

/**
 * Handles the withdraw button. It checks the typed amount against the screen's limits and against
 * the selected account's balance, then opens the confirmation screen only when every check passes.
 */
class CardlessWithdrawalButtonListener(val screen: CardlessWithdrawalFragment): View.OnClickListener {
    /**
     * Each check runs only if the earlier ones passed, in this order: balance present, amount
     * typed, lower limit, upper limit, then amount against balance.
     */
    override fun onClick(view: View?) {
        val binding = screen.binding
        val invalidAmountMessage = hhk.g_2.a(37039)

        // When the balance is empty, the typed amount is never checked. The invalid-amount
        // message is shown and the fields are reset at the end.
        if (screen.balance.orEmpty().length > 0) {
            val amountInput = binding.formInput.trimmedText()
            // An empty amount shows no message at all, and the click only resets the fields.
            if (amountInput.isNotEmpty()) {
                val lowerLimit = screen.lowerLimit
                val upperLimit = screen.upperLimit
                val quickAmountLowerLimit = screen.lowerLimitDisplay
                val replaceText = hhk.g_2.a(37042)
                val searchText = hhk.g_2.a(37043)
                val limitError2 = hhk.g_2.a(37044)
                val limitError1 = hhk.g_2.a(37045)
                val amountFormat = hhk.g_2.a(37046)

                if (lowerLimit.isNotEmpty() && (amountInput.replace(searchText, replaceText).toDouble() < lowerLimit.toDouble())) {
                    // The message reads limitError1, the lower bound, limitError2 and the upper
                    // bound when one is set, then a full stop. Both bounds are formatted with
                    // amountFormat.
                    val upperText = if (upperLimit.isNotEmpty()) limitError2 + String.format(amountFormat, upperLimit.toDouble()) else ""
                    val errorText = limitError1 + String.format(amountFormat, lowerLimit.toDouble()) + upperText + "."
                    binding.firstLabel.setText(errorText)
                    binding.firstLinearLayout.setBackgroundResource(R.drawable.bg_first_textinput_error)
                    ViewUtils.show(binding.firstLabel)
                } else if (upperLimit.isNotEmpty() && (amountInput.replace(searchText, replaceText).toDouble() > upperLimit.toDouble())) {
                    // The lower bound in this message comes from lowerLimitDisplay, not
                    // lowerLimit. The upper part is always included because upperLimit is known to
                    // be set on this branch.
                    val errorText = limitError1 + String.format(amountFormat, quickAmountLowerLimit.toDouble()) + limitError2 + String.format(amountFormat, upperLimit.toDouble()) + "."
                    binding.firstLabel.setText(errorText)
                    binding.firstLinearLayout.setBackgroundResource(R.drawable.bg_first_textinput_error)
                    ViewUtils.show(binding.firstLabel)
                }  else {
                    // Inside the limits, the amount still may not exceed the balance once both
                    // are normalised the same way.
                    if (amountInput.replace(searchText, replaceText).toDouble() > screen.balance.orEmpty().replace(searchText, replaceText).toDouble()){
                        binding.firstLabel.setText(invalidAmountMessage)
                        binding.firstLinearLayout.setBackgroundResource(R.drawable.bg_first_textinput_error)
                        ViewUtils.show(binding.firstLabel)
                    } else {
                        // Clears any earlier error styling here, because this path returns before
                        // resetFields runs.
                        binding.firstLinearLayout.setBackgroundResource(R.drawable.bg_first_textinput)
                        ViewUtils.setGone(binding.firstLabel)

                        val amount = binding.formInput.trimmedText().replace(searchText, replaceText)
                        val formattedAmount = binding.formInput.trimmedText().replace(searchText, replaceText)
                        val token = screen.requestToken
                        val accNo = screen.accountNumber
                        val refNo = screen.referenceNumber
                        val feeId = screen.serviceId
                        val mopId = screen.accountType
                        val message = screen.note
                        val transRefNo = screen.transactionId
                        val branchId = screen.branchCode
                        val terminalId = screen.terminalId
                        val summaryDetail = hhk.g_2.a(37048)
                        // amount and totalAmount hold the same normalised text, and all six payer
                        // and payee fields share summaryDetail. A null account number or account
                        // type is sent as an empty string.
                        val summary = PaymentSummary(
                            amount = amount,
                            transactionFee = hhk.g_2.a(37047),
                            totalAmount = formattedAmount,
                            tokenId = token,
                            sourceAccountNumber = accNo.orEmpty(),
                            // The confirm screen requests the withdrawal from this account id.
                            sourceAccountId = screen.selectedAccountId,
                            resultCode = refNo,
                            feeId = feeId,
                            accountType = mopId.orEmpty(),
                            transactionReference = transRefNo,
                            branchCode = branchId,
                            terminalId = terminalId,
                            payerName = summaryDetail,
                            payerAccount = summaryDetail,
                            payerAccountType = summaryDetail,
                            payeeName = summaryDetail,
                            payeeAccount = summaryDetail,
                            payeeAccountType = summaryDetail,
                            message = message
                        )
                        val cwRefNumber = screen.withdrawalRefNumber
                        val cwServiceId = screen.withdrawalServiceId
                        val cwAccountType = screen.withdrawalAccountType
                        // These settings carry the screen's withdrawal reference, service id and
                        // account type, which are separate from the reference and service id
                        // placed in the summary.
                        val settings = CardlessWithdrawalSettings(
                            cwServiceId = cwServiceId,
                            cwRefNumber = cwRefNumber,
                            cwAccountType = cwAccountType
                        )
                        val intent = Intent(screen.activity, CardlessWithdrawalConfirmActivity::class.java)
                        val extrasSpec = CardlessWithdrawalConfirmActivity.DelegateHolder
                        // The intent was just built without extras, so extras is a new Bundle.
                        val extras = intent.extras ?: Bundle()
                        try {
                            // currentBundle must point at extras before summary and settingData
                            // are assigned. The finally block resets it to null even if an
                            // assignment throws.
                            extrasSpec.currentBundle = extras
                            extrasSpec.summary = summary
                            extrasSpec.settingData = settings
                        } finally {
                            extrasSpec.currentBundle = null
                        }
                        // replaceExtras copies the filled bundle onto the intent, so it has to run
                        // after the try block and before startActivity.
                        intent.replaceExtras(extras)
                        screen.startActivity(intent)
                        // The fields are left as they are when moving on to the confirmation screen
                        return
                    }


                }
            }
        } else{
            binding.firstLabel.setText(invalidAmountMessage)
            binding.firstLinearLayout.setBackgroundResource(R.drawable.bg_first_textinput_error)
            ViewUtils.show(binding.firstLabel)
        }
        // Reached after an empty amount and after every failed check, but never after the confirm
        // screen has been started.
        screen.resetFields()


    }
}
