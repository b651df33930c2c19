/*
 * Checks the checkbook count typed on the order screen each time the text changes, writing results
 * straight into the activity's fields and views. The count goes through three checks in order: the
 * minimum, then the maximum, then whether the account balance covers the count times the fee
 * parsed from the fee label. The first failing check shows its message, calls
 * showAccountNumberError and disables confirm. When all three pass, confirm is enabled unless the
 * option checkbox is ticked with a blank option input. The activity's checkbookCount, feeAmount,
 * currencyCode and buttonDisabled are rewritten on each pass.
 */
package app.checkbook.details

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import app.auth.FormatUtils
import app.util.setGone
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity
import strings.StringTable

/**
 * beforeTextChanged and afterTextChanged do nothing, so all validation runs in onTextChanged
 * against the activity passed in.
 */
class AmountTextWatcher(private val activity: OrderCheckbookDetailsActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = activity.binding
        val emptyValue = binding.countInput.text
            .toString().trim()
        // A string-table value that is treated as invalid, like a blank entry, and sends the flow
        // straight to the minimum error.
        var invalidValue = StringTable.get(4753)
        val isInvalid = emptyValue.isEmpty() || activity.binding.countInput.text
            .toString().trim() == invalidValue

        // True only when the text parses as an Int at or above the minimum. A missing minimum
        // falls back to 0, and any parse failure, such as a number beyond Int range, gives false.
        val highMinComparison: Boolean = when {
            isInvalid -> false
            else -> try {
                activity.checkbookCount =
                    Integer.parseInt(activity.binding.countInput.text
                        .toString())
                activity.checkbookCount >= activity.checkbookData?.checkingDetails?.min ?: 0
            } catch (e: Exception) {
                false
            }
        }

        if (highMinComparison) {
            activity.checkbookCount = Integer.parseInt(s.toString())
            val result = activity.binding
            var replaceTarget = StringTable.get(4754)
            var currency = StringTable.get(4755)
            activity.feeAmount = java.lang.Double.parseDouble(
                result.feeText.text.toString().replace(
                    replaceTarget,
                    currency,
                    false
                )
            )
            // Total cost, for example count 3 at fee 2.5 gives 7.5. It is formatted with the
            // table's amount format and kept in currencyCode for display.
            val checkFeeAmount = activity.checkbookCount.toDouble() * activity.feeAmount
            val amountFormat = StringTable.get(4756)
            activity.currencyCode = String.format(amountFormat, checkFeeAmount)

            var checkbookCountValid = false
            try {
                activity.checkbookCount =
                    Integer.parseInt(activity.binding.countInput.text
                        .toString())
                val lowerMinComparison = activity.checkbookCount
                val upperMaxComparison = lowerMinComparison

                // The count must not exceed the maximum. With no maximum the bound is 0, and a
                // parse failure leaves this false; both lead to the max error.
                checkbookCountValid =
                    upperMaxComparison <= activity.checkbookData?.checkingDetails?.max ?: 0
            } catch (e: Exception) {
            }

            // Shows the max-limit message and the computed total, locks confirm and returns before
            // the balance check runs.
            if (!checkbookCountValid) {
                activity.binding.errorText.text =
                    StringBuilder(StringTable.get(4757))
                        .append(activity.checkbookData?.checkingDetails?.max)
                        .append(StringTable.get(4758))
                        .toString()
                activity.binding.totalAmountText.text =
                    activity.currencyCode
                OrderCheckbookDetailsActivity.showAccountNumberError(activity)
                activity.disableConfirmButton()
                activity.buttonDisabled = true
                return
            }

            var checkbookCountVal = false

            try {
                activity.checkbookCount =
                    Integer.parseInt(activity.binding.countInput.text
                        .toString())
                val result = activity.binding
                activity.feeAmount = java.lang.Double.parseDouble(
                    result.feeText.text.toString().replace(
                        replaceTarget,
                        currency,
                        false
                    )
                )
                val checkbookLimit = activity.checkbookCount.toDouble() * activity.feeAmount
                // A missing balance counts as 0.0. For example, balance 10.0 minus total 7.5
                // leaves 2.5 and passes, while a total of 12.0 would leave -2.0 and fail.
                val checkbookBalance = activity.checkbookData?.balance ?: 0.0
                val balanceComparison = checkbookBalance
                val computedBalance = balanceComparison - checkbookLimit

                val noOverflow = computedBalance >= 0.0

                checkbookCountVal = noOverflow
            } catch (e: Exception) {
            }

            if (checkbookCountVal) {
                activity.binding.totalAmountText.text =
                    activity.currencyCode
                activity.binding.errorText.setGone()
                activity.binding.countInput
                    .setBackgroundResource(2131230996)
                // With the option box ticked, confirm is enabled only if the option input holds
                // non-blank text.
                if (activity.binding.optionCheckBox.isChecked) {
                    if (activity.binding.optionInput.text
                            .toString().trim().isEmpty()
                    ) {
                        activity.buttonDisabled = true
                        activity.disableConfirmButton()
                    } else {
                        activity.buttonDisabled = false
                        activity.enableConfirmButton()
                    }
                } else {
                    activity.buttonDisabled = false
                    activity.enableConfirmButton()
                }
                return
            }

            val checkbookBalanceDisplay = activity.binding

            // Insufficient balance: the message joins a table prefix, the account's currency
            // symbol and the balance in the same amount format as the total.
            val checkbookBalanceText = StringBuilder(StringTable.get(4760))
                .append(FormatUtils.getCurrencySymbol(activity.checkbookData?.currency))

            checkbookBalanceText.append(String.format(amountFormat, activity.checkbookData?.balance))

            checkbookBalanceDisplay.errorText.text =
                checkbookBalanceText.toString()

            activity.binding.totalAmountText.text = activity.currencyCode
            OrderCheckbookDetailsActivity.showAccountNumberError(activity)
            activity.disableConfirmButton()
            activity.buttonDisabled = true
            return
        }
        // Below-minimum or invalid path: the invalid text is wiped from the input, the minimum is
        // shown in the error and the total is set to a table string.
        if (s.toString() == invalidValue) activity.binding.countInput
            .text?.clear()
        activity.binding.errorText.text = StringBuilder(StringTable.get(4761))
            .append(activity.checkbookData?.checkingDetails?.min)
            .toString()
        activity.binding.totalAmountText.text = StringTable.get(4762)
        OrderCheckbookDetailsActivity.showAccountNumberError(activity)
        activity.disableConfirmButton()
        activity.buttonDisabled = true
    }
}
