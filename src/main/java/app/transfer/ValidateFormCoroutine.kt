/*
 * Finds the form's EditTexts by matching them against looked-up keys, then checks their text
 * against the sending mode's code and amount limits. Each failed check writes a message list into
 * one map under that field's key, and a later write to the same key replaces an earlier one. After
 * all checks, an empty map fires submitResult, and a non-empty one becomes a Failed result for
 * handleFailure. loadingLiveData is reset in both cases.
 */
package app.transfer

import android.widget.EditText
import app.text.NumberChecks
import app.text.StringReplacer
import collections.ListUtils
import app.util.StringUtils
import app.util.trimmedText
import app.util.ViewMatcher
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData

// Validates the transfer form and publishes either the submit event or the collected errors
fun PaymentViewModel.validateBiller(
    account: Account?,
    sendingModeData: SendingModeData?,
    editTexts: ArrayList<EditText>
) {
    // The keys are the same lookup strings used to find each field. Only this map's emptiness at
    // the end decides between Success and Failed.
    val errorMap: HashMap<String, List<String>> = hashMapOf()
    val amountText = hhk.g_2.a(1886)
    // This takes the first EditText the matcher accepts. If none matches, the amount becomes null
    // and ends up as 0.00 below.
    val amountInput = editTexts.firstOrNull { ViewMatcher.matches(it, amountText) }
    val enteredAmountString = amountInput?.trimmedText()
    val comma = hhk.g_2.a(1887)
    val enteredAmountWithoutCommas = enteredAmountString?.let {
        // One looked-up string is replaced with comma here, and the amount is parsed from the
        // replaced text rather than from the raw input.
        StringReplacer.replace(it, hhk.g_2.a(1888), comma, false)
    }
    // An amount that cannot be parsed counts as zero
    val enteredAmount = enteredAmountWithoutCommas?.let {
        try {
            when {
                NumberChecks
                    .isNumeric(it) -> it.toDouble()

                else -> null
            }
        } catch (e: NumberFormatException) {
            null
        }
    } ?: 0.00
    // A missing limit becomes 0.00, and every bound check below skips a limit equal to 0.00, so
    // without mode data no amount error is raised.
    val minimumDoubleAmount = sendingModeData?.minimumAmount?.toDouble() ?: 0.00
    val maximumDoubleAmount = sendingModeData?.maximumAmount?.toDouble() ?: 0.00
    // Without mode data, the code falls back to comma, which is then compared against min and due
    // like any other code.
    val sendingModeCode = sendingModeData?.code ?: comma
    val remarks = editTexts.firstOrNull { ViewMatcher.matches(it, hhk.g_2.a(1889)) }
    val remarkInputText = remarks?.trimmedText()
    val due = hhk.g_2.a(1890)
    val min = hhk.g_2.a(1891)
    // These rules run only when the field under this key has text. An empty or unmatched field
    // adds no error here.
    if (!remarkInputText.isNullOrEmpty()) {
        // This looks up the same key as remarks, so trimmedText reads the same field as
        // remarkInputText.
        val iban = editTexts.firstOrNull { ViewMatcher.matches(it, hhk.g_2.a(1889)) }
        val trimmedText = iban?.trimmedText() ?: comma
        // The first true branch wins. For the min code, 9 characters after removeSpaces fails 10
        // until 26, which allows 10 to 25; due allows 10 to 35. When the length passes, the
        // account-number comparison is still tested.
        when {
            sendingModeCode == min && StringUtils.removeSpaces(
                trimmedText
            ).length !in 10 until 26
                -> errorMap[hhk.g_2.a(1889)] =
                ListUtils.errorMessage(hhk.g_2.a(1892))

            sendingModeCode == due && StringUtils.removeSpaces(
                trimmedText
            ).length !in 10 until 36
                -> errorMap[hhk.g_2.a(1889)] =
                ListUtils.errorMessage(hhk.g_2.a(1893))

            // If the account or its number is null, the right side is null, which a non-null
            // string never equals, so no error is added.
            StringUtils.removeSpaces(trimmedText) == account?.accountNumber?.let { StringUtils.removeSpaces(it) }
                -> errorMap[hhk.g_2.a(1889)] =
                ListUtils.errorMessage(hhk.g_2.a(1894))
        }
    }
    val surnameString = hhk.g_2.a(1895)
    // The same key is searched again below, so surnameText reads the same field as
    // surnameInputString.
    val surnameInput = editTexts.firstOrNull { ViewMatcher.matches(it, surnameString) }
    val surnameInputString = surnameInput?.trimmedText()
    if (!surnameInputString.isNullOrEmpty()) {
        val surname = editTexts.firstOrNull { ViewMatcher.matches(it, surnameString) }
        val surnameText = surname?.trimmedText() ?: comma
        if (surnameText.isEmpty()) {
            errorMap[hhk.g_2.a(1895)] = ListUtils.errorMessage(
                hhk.g_2.a(1896)
            )
        }
    }
    val maximumPrefix = hhk.g_2.a(1897)
    val minimumPrefix = hhk.g_2.a(1898)
    val amountFormat = hhk.g_2.a(1899)
    // At most one amount error is set per call, because the minimum is tested before the maximum.
    // The min and due codes build identical messages, while other codes use their own looked-up
    // prefixes.
    when {
        sendingModeCode == min -> {
            when {
                // For example, with limits 100 and 5000 and an unparseable amount, 0.00 < 100, so
                // the message is minimumPrefix plus 100 in amountFormat plus a period.
                minimumDoubleAmount != 0.00 && enteredAmount < minimumDoubleAmount ->
                    errorMap[amountText] =
                        ListUtils.errorMessage("$minimumPrefix${String.format(amountFormat, minimumDoubleAmount)}.")

                maximumDoubleAmount != 0.00 && enteredAmount > maximumDoubleAmount ->
                    errorMap[amountText] =
                        ListUtils.errorMessage("$maximumPrefix${String.format(amountFormat, maximumDoubleAmount)}.")
            }
        }

        sendingModeCode == due -> {
            when {
                minimumDoubleAmount != 0.00 && enteredAmount < minimumDoubleAmount ->
                    errorMap[amountText] =
                        ListUtils.errorMessage("$minimumPrefix${String.format(amountFormat, minimumDoubleAmount)}.")

                maximumDoubleAmount != 0.00 && enteredAmount > maximumDoubleAmount ->
                    errorMap[amountText] =
                        ListUtils.errorMessage("$maximumPrefix${String.format(amountFormat, maximumDoubleAmount)}.")
            }
        }

        else -> {
            when {
                minimumDoubleAmount != 0.00 && enteredAmount < minimumDoubleAmount ->
                    errorMap[amountText] =
                        ListUtils.errorMessage("${hhk.g_2.a(1900)}${String.format(amountFormat, minimumDoubleAmount)}.")

                maximumDoubleAmount != 0.00 && enteredAmount > maximumDoubleAmount ->
                    errorMap[amountText] =
                        ListUtils.errorMessage("${hhk.g_2.a(1901)}${String.format(amountFormat, maximumDoubleAmount)}.")
            }
        }
    }
    val dpString = hhk.g_2.a(1902)
    val referenceList =
        editTexts.firstOrNull { ViewMatcher.matches(it, dpString) }
    val dpInputString = referenceList?.trimmedText()
    // This check runs only when the field under dpString has text, in the same pattern as the
    // surname check.
    if (!dpInputString.isNullOrEmpty()) {
        val firstName =
            editTexts.firstOrNull { ViewMatcher.matches(it, dpString) }
        val dpInputText = firstName?.trimmedText() ?: comma
        if (dpInputText.isEmpty()) {
            errorMap[dpString] = ListUtils.errorMessage(hhk.g_2.a(1903))
        }
    }
    val validityString = hhk.g_2.a(1904)
    val validityInput =
        editTexts. firstOrNull {
            ViewMatcher.matches(
                it,
                validityString
            )
        }
    val validityInputString = validityInput?.trimmedText()

    // Text in the validity field makes both companion fields required. Each empty one gets its own
    // entry, so up to two errors can be added here.
    if (!validityInputString.isNullOrEmpty()) {
        val validityPctString = hhk.g_2.a(1905)
        val localValidityPct =
            editTexts. firstOrNull {
                ViewMatcher.matches(
                    it,
                    validityPctString
                )
            }
        val localValidityPctString = localValidityPct?.trimmedText() ?: comma

        val validityAmtString = hhk.g_2.a(1906)
        val localValidityAmt =
            editTexts.firstOrNull {
                ViewMatcher.matches(
                    it,
                    validityAmtString
                )
            }
        val localValidityAmtString = localValidityAmt?.trimmedText() ?: comma

        if (localValidityPctString.isEmpty())
            errorMap[validityPctString] = ListUtils.errorMessage(
                hhk.g_2.a(1907)
            )
        if (localValidityAmtString.isEmpty())
            errorMap[validityAmtString] = ListUtils.errorMessage(
                hhk.g_2.a(1908)
            )
    }
    // Failed carries the whole map as validation, so every field's messages reach handleFailure
    // together.
    val result: Result<Unit> = when {
        errorMap.isNotEmpty() -> Result.Failed(validation = errorMap)
        else -> Result.Success(Unit)
    }
    when (result) {
        is Result.Success -> {
            submitResult.value = Event(Unit)
        }
        is Result.Failed -> {
            handleFailure(result)
        }
    }
    // This is reset after either outcome, so loading ends whether or not submit fires.
    loadingLiveData.value = false
}
