/*
 * Routes a view click by kind. Kind 0 forwards to onNextClick, kind 1 checks a redemption amount
 * typed into RedemptionFragment2, and every other kind closes FundTransferViaQRActivity with
 * RESULT_OK. The kind 1 check pads the typed decimals, then compares the amount against
 * amountValue and cachedCurrency. It then shows an error, shows a dialog when the remaining
 * principal would drop below the maintaining balance, or opens RedemptionConfirmActivity. That
 * screen receives a PaymentSummary and the redemption details.
 */
package app.injection.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import app.filters.AmountInputFilter
import app.strings.StringLookup
import app.text.StringReplacer
import app.text.StringUtils
import app.util.StringUtils as StringHelper
import app.util.ViewUtils
import app.util.trimmedText

import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.redemption.ConfirmCallback
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionDialogFragment
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

/**
 * kind picks both the branch and the type target is cast to: 0 and 1 as below, anything else
 * FundTransferViaQRActivity; a mismatched pair throws ClassCastException. (Kind 2, the
 * identity-capture SDK's proof of address selection click that the shrinker merged in here, is
 * left to the library: no app code makes it.)
 */
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as TransactionDetailFragment).onNextClick()
            }
            1 -> {
                val thiz = target as RedemptionFragment2
                    // The same separator is used to split the text here and to strip it out in the
                    // comparison further down.
                    val decimalSeparator = StringLookup.get(3866)
                    // digits typed after the separator
                    val inputValue = StringUtils.trim(
                        StringUtils.substringAfter(thiz.binding.inputField.text.toString(), decimalSeparator)
                    ).toString()
                    // defaultText pads both the typed text and amountValue when either lacks the
                    // separator, so both sides are padded the same way before comparing.
                    val defaultText = StringLookup.get(3867)
                    // complete the decimal places of the typed amount
                    if (StringHelper.doesNotContain(thiz.binding.inputField.text.toString(), decimalSeparator)) {
                        thiz.binding.inputField.setText("${thiz.binding.inputField.text}$defaultText")
                    } else if (StringReplacer.endsWith(thiz.binding.inputField.text.toString(), decimalSeparator)) {
                        thiz.binding.inputField.setText("${thiz.binding.inputField.text}${StringLookup.get(3868)}")
                    } else if (inputValue.length > 0) {
                        if (inputValue.length < 2) {
                            thiz.binding.inputField.setText("${thiz.binding.inputField.text}0")
                        }
                    }
                    // Read after padding, so every later check sees the completed text.
                    val amountText = thiz.binding.inputField.text.toString()
                    if (amountText.length > 0) {
                        // Text that starts with the separator is replaced and the cursor moved to
                        // the end, but amountText keeps the old value for the rest of this click.
                        if (StringReplacer.startsWith(amountText, decimalSeparator, false)) {
                            thiz.binding.inputField.setText(StringLookup.get(3869))
                            thiz.binding.inputField.setSelection(thiz.binding.inputField.length())
                        }
                        when {
                            // AmountInputFilter is set only when the text contains the separator
                            // and does not start with it. Otherwise the filters are cleared,
                            // except in the leading-separator case, where they are left as they
                            // were.
                            !StringReplacer.startsWith(amountText, decimalSeparator, false) ->  {
                                thiz.binding.inputField.filters = when {
                                    StringUtils.contains(amountText, decimalSeparator, false) -> arrayOf(
                                        AmountInputFilter()
                                    )
                                    else -> arrayOf<InputFilter>()
                                }
                            }
                        }
                        val thousandsSeparator = StringLookup.get(3870)
                        // Stripping both separators leaves one digit string per amount.
                        // Whole-number comparison is only like for like when both carry the same
                        // count of decimal digits, hence the padding of amountValue just below.
                        val value = StringHelper.removeSubstring(StringHelper.removeSubstring(amountText, thousandsSeparator), decimalSeparator)
                        var i = StringHelper.removeSubstring(StringHelper.removeSubstring(thiz.amountValue, thousandsSeparator), decimalSeparator)
                        if (StringHelper.doesNotContain(thiz.amountValue, decimalSeparator)) {
                            i = StringHelper.removeSubstring(
                                StringHelper.removeSubstring((thiz.amountValue + defaultText), thousandsSeparator),
                                decimalSeparator
                            )
                        }

                        // an amount that cannot be parsed counts as below the minimum
                        var reachesMinimum = false
                        try {
                            // Kotlin's Double.toInt truncates toward zero and saturates at the Int
                            // limits. An empty or non-numeric string throws NumberFormatException,
                            // caught below, so reachesMinimum stays false.
                            val inputValInt = value.toDouble().toInt()
                            val amtValueInt = i.toDouble().toInt()
                            reachesMinimum = inputValInt >= amtValueInt
                        } catch (e: Exception) {
                        }
                        if (reachesMinimum) {
                            val replacement = StringLookup.get(3871)
                            // These parses sit outside the try, so an unparsable amount or
                            // cachedCurrency throws out of onClick instead of showing an error.
                            val inputAmount = StringReplacer.replaceAll(amountText, thousandsSeparator, replacement, false).toFloat()
                            val curValue = StringReplacer.replaceAll(thiz.cachedCurrency, thousandsSeparator, replacement, false).toFloat()
                            // Continues only when the amount does not exceed cachedCurrency;
                            // larger amounts get error 3874.
                            if (curValue >= inputAmount) {
                                // Remaining principal is outstandingPrincipal minus the typed
                                // amount. For example, 10000 − 3000 = 7000, and with a maintaining
                                // balance of 8000 the dialog is shown.
                                val amountAfterWithdrawal = thiz.redemptionDetails?.outstandingPrincipal.toString().toDouble() - StringReplacer.replaceAll(thiz.binding.inputField.text.toString(),
                                    thousandsSeparator, replacement, false).toDouble()
                                val maintainingBalance =
                                    StringReplacer.replaceAll(thiz.redemptionDetails?.maintainingBalance.toString(), thousandsSeparator, replacement, false).toDouble()
                                if (amountAfterWithdrawal < maintainingBalance) {
                                    val showDialog = thiz.cachedNumber
                                    val confirmCallback = ConfirmCallback(thiz)
                                    // The dialog gets cachedNumber as its message and a
                                    // ConfirmCallback bound to the fragment. The return skips
                                    // navigation, so any next step comes from that callback.
                                    val dialog = RedemptionDialogFragment().apply(fun RedemptionDialogFragment.() {
                                        this.message = showDialog
                                        this.status = replacement
                                        this.listener = confirmCallback
                                    })
                                    dialog.show(thiz.parentFragmentManager, dialog.tag)
                                    return
                                }
                                // The summary amount is the trimmed input with the thousands
                                // separator replaced, matching the parsing above.
                                val summary = PaymentSummary(amount = StringReplacer.replaceAll(trimmedText(thiz.binding.inputField), thousandsSeparator,
                                    replacement, false), toAccountName = thiz.cachedLabel, sourceAccountNumber = thiz.validateData?.settlementAccount.toString())
                                val page = Intent(thiz.activity, RedemptionConfirmActivity::class.java)
                                val extrasSpec = RedemptionConfirmActivity.Extras
                                // An Intent built from a class has no extras yet, so a new Bundle
                                // is normally used.
                                val extras = page.extras ?: Bundle()
                                // the spec writes into the attached bundle only while it is attached
                                try {
                                    extrasSpec.attach(extras)
                                    extrasSpec.summary = summary
                                    extrasSpec.redeemData = thiz.redemptionDetails!!
                                } finally {
                                    // The finally block detaches even when a setter throws, for
                                    // example the !! on a null redemptionDetails.
                                    extrasSpec.attach(null)
                                }
                                // The filled bundle is put on the intent only after detaching,
                                // just before the activity starts.
                                page.replaceExtras(extras)
                                thiz.startActivity(page)
                                return
                            }
                            thiz.showAmountError(StringLookup.get(3874))
                            return
                        }
                        // Reached when the amount is below amountValue or either value failed to
                        // parse.
                        thiz.showAmountError(StringLookup.get(3875))
                    } else {
                        // With empty input there is no validation: only the background is reset
                        // and textLabel1 hidden.
                        thiz.binding.detailsLayout.setBackgroundResource(2131230999)
                        ViewUtils.setGone(thiz.binding.textLabel1)
                    }
            }
            else -> {
                val thiz = target as FundTransferViaQRActivity
                // Hands RESULT_OK back to the caller of this activity and closes it.
                thiz.setResult(Activity.RESULT_OK)
                thiz.finish()
            }
        }
    }
}
