/*
 * Handles a click on the amount screen. It pads the fractional part of the typed amount, then
 * checks the amount against the screen's minimum investment and its balance. If both checks pass,
 * it opens InvestmentConfirmActivity with a PaymentSummary and the product details. Every value is
 * read from or written to the DirectInvestmentFragment it holds, mostly its amountInput field, and
 * a failed check passes a NativeKey message to screen.showAmountError and returns.
 */
package app.ui.common

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import app.filters.AmountInputFilter
import com.garvanix.android.R
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity
import strings.NativeKey
import app.util.doesNotContain
import app.util.removeSubstring
import app.util.setGone
import app.util.trimmedText

class AmountClickListener(val screen: DirectInvestmentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val stringTable35502 = NativeKey.get(35502)
        val stringTable35503 = NativeKey.get(35503)
        val stringTable35505 = NativeKey.get(35505)
        val stringTable35506 = NativeKey.get(35506)
        val binding = screen.binding
        val stringTable = binding.amountInput.getText().toString()
        // substringAfter splits at the first key 35502 and returns the whole text when that key is
        // absent, but the first branch below covers that case, so decimals matters only when the
        // key is present.
        val decimals = stringTable.substringAfter(stringTable35502).trim()
        val binding2 = screen.binding
        // At most one pad applies: without key 35502, key 35503 is appended; ending in key 35502,
        // key 35504 is appended; with exactly one trimmed character after it, "0" is appended so
        // two follow. Two or more characters leave the text unchanged.
        if (binding2.amountInput.getText().toString().doesNotContain(stringTable35502)) {
            screen.binding.amountInput.setText("${screen.binding.amountInput.getText()}$stringTable35503")
        } else if (screen.binding.amountInput.getText().toString().endsWith(stringTable35502)) {
            screen.binding.amountInput.setText("${screen.binding.amountInput.getText()}" + NativeKey.get(35504))
        } else if (decimals.length > 0 && decimals.length < 2) screen.binding.amountInput.setText("${screen.binding.amountInput.getText()}0")
        val binding3 = screen.binding
        // The field is read again so that the checks below see the padded text.
        val stringTable2 = binding3.amountInput.getText().toString()
        if (stringTable2.isNotEmpty()) {
            // The field is reset to key 35505's text, but stringTable2 is not read again, so the
            // checks below still use the text from before the reset.
            if (stringTable2.startsWith(stringTable35502)) {
                screen.binding.amountInput.setText(stringTable35505)
                screen.binding.amountInput.setSelection(screen.binding.amountInput.length())
            }
            // AmountInputFilter is installed only when key 35502 appears after the first
            // character; text without that key gets an empty filter array, and text starting with
            // it keeps its current filters.
            if (!stringTable2.startsWith(stringTable35502)) if (stringTable2.contains(stringTable35502)) screen.binding.amountInput.filters = arrayOf<InputFilter>(
                AmountInputFilter()
            ) else screen.binding.amountInput.filters = arrayOf()
            // Compare amounts with separators removed
            val amount = stringTable2.removeSubstring(stringTable35506).removeSubstring(stringTable35502)
            val amountTxt = screen.minInvestmentAmount
            // A minimum that lacks key 35502 first gets key 35503 appended, the same pad the typed
            // text got, so both sides are stripped in the same way.
            val minAmount = if (amountTxt.doesNotContain(stringTable35502))
                (screen.minInvestmentAmount + stringTable35503).removeSubstring(stringTable35506)
                    .removeSubstring(stringTable35502)
            else amountTxt.removeSubstring(stringTable35506).removeSubstring(stringTable35502)
            // Both sides are parsed as Double and truncated to Int, so fractions are ignored; any
            // parse failure counts as below the minimum.
            val belowMinimum = try {
                amount.toDouble().toInt() < minAmount.toDouble().toInt()
            } catch (e: Exception) {
                true
            }
            if (belowMinimum) {
                screen.showAmountError(NativeKey.get(35512))
                return
            }
            val stringTable35507 = NativeKey.get(35507)
            // The balance check parses Float values with key 35506 replaced by key 35507 instead
            // of removed, and an amount equal to the balance passes.
            val enteredAmount = stringTable2.replace(
                stringTable35506, stringTable35507, false
            ).toFloat()
            val balTxt = screen.balance.replace(
                stringTable35506, stringTable35507, false
            ).toFloat()
            if (balTxt >= enteredAmount) {
                // The same trimmed text is sent as both amount and totalAmount.
                val amountTxt1 = screen.binding.amountInput.trimmedText.replace(
                    stringTable35506, stringTable35507, false
                )
                val amountIs = screen.binding.amountInput.trimmedText.replace(
                    stringTable35506, stringTable35507, false
                )
                val summary = PaymentSummary(
                    amount = amountTxt1,
                    transactionFee = NativeKey.get(35509),
                    totalAmount = amountIs,
                    sourceAccountId = screen.accountId,
                    sourceAccountName = screen.accountName,
                    sourceAccountNumber = screen.accountNumber,
                    currencyId = screen.currencyId,
                    currencySymbol = screen.currencyName,
                    accountType = screen.accountTypeCode,
                )
                val intent = Intent(screen.activity, InvestmentConfirmActivity::class.java)
                val spec = InvestmentConfirmActivity.Variables
                val extras = intent.extras ?: Bundle()
                // A new Intent has no extras, so a fresh Bundle is filled. The spec is bound to it
                // only while summary and profile are written, and finally unbinds it even if a
                // write throws. replaceExtras then hands the bundle to the intent.
                try {
                    spec.attachBundle(extras)
                    with(InvestmentConfirmActivity.Variables) {
                        spec.summary = summary
                        spec.profile = screen.productDetails
                    }
                } finally {
                    spec.attachBundle(null)
                }
                intent.replaceExtras(extras)
                screen.startActivity(intent)
                return
            }
            screen.showAmountError(NativeKey.get(35511))
            return
        }
        // This is reached only when the text is still empty after the padding above. The container
        // gets the error border and the error text is hidden.
        screen.binding.amountContainer.setBackgroundResource(R.drawable.background_error_color_bordered)
        screen.binding.amountErrorText.setGone()
    }
}
