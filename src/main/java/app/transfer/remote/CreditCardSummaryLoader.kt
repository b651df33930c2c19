/*
 * Builds display strings for one card and account pair. loadSummary rejects blank identifiers and
 * queries fetchCreditCard with both. It then turns each amount and date of the response into text
 * through formatAmount and formatDate, putting a shared placeholder in place of empty fields.
 * Patterns, marker texts and placeholders are read from the string table on each successful call.
 * The result is packed into a CreditCardData along with names, the rewards points list and lock
 * flags, which are passed through unchanged.
 */
package app.transfer.remote

import app.auth.CrashReporter
import app.auth.FormatUtils
import account.requests.QueryParams
import app.repository4.BankRepository
import app.services.ServiceContainer
import app.text.StringUtils as TextStringUtils
import app.util.StringUtils
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class CreditCardSummaryLoader(private val client: ServiceContainer) {
    /**
     * The declared return type is Any, so callers must check for Result.Success or Result.Failed
     * themselves. The card number is checked first, so when both are blank only its message is
     * returned.
     */
    suspend fun loadSummary(cardNumber: String, accountNumber: String): Any {
        if (StringUtils.isNullOrBlank(cardNumber)) {
            return Result.Failed(StringLookup.StringTable.get(30081))
        }
        if (StringUtils.isNullOrBlank(accountNumber)) {
            return Result.Failed(StringLookup.StringTable.get(30082))
        }
        // The parameters alternate key and value: the card number goes under the first key and the
        // account number under the second.
        val params = QueryParams.ofPairs(
            StringLookup.StringTable.get(30083),
            cardNumber,
            StringLookup.StringTable.get(30084),
            accountNumber
        )
        return when (val result = (client.repository as BankRepository).fetchCreditCard(params)) {
            is Result.Success -> {
                // These lookups happen only on success and are shared by every field below, so all
                // amounts use one pattern and one placeholder.
                val amountFormat = StringLookup.StringTable.get(30085)
                val markerText = StringLookup.StringTable.get(30087)
                val ignoredText = StringLookup.StringTable.get(30088)
                val fallbackText = StringLookup.StringTable.get(30089)
                val wrapPrefix = StringLookup.StringTable.get(30090)
                val missingText = StringLookup.StringTable.get(30091)

                // Formatted here but not passed on; the limit below is formatted separately.
                val totalCreditLimit = if (result.data.totalCreditLimit.length > 0) {
                    if (TextStringUtils.contains(result.data.totalCreditLimit, markerText, false)) {
                        StringUtils.removeSubstring(result.data.formatCurrency + ' ' + formatAmount(result.data.totalCreditLimit, amountFormat, ignoredText, fallbackText), markerText)
                    } else {
                        result.data.formatCurrency + ' ' + formatAmount(result.data.totalCreditLimit, amountFormat, ignoredText, fallbackText)
                    }
                } else {
                    missingText
                }

                // Amounts containing the marker are shown without it, wrapped between the prefix and ')'.
                val lastPaymentAmount = if (result.data.lastPaymentAmount.length > 0) {
                    if (TextStringUtils.contains(result.data.lastPaymentAmount, markerText, false)) {
                        wrapPrefix + StringUtils.removeSubstring(result.data.formatCurrency + ' ' + formatAmount(result.data.lastPaymentAmount, amountFormat, ignoredText, fallbackText), markerText) + ')'
                    } else {
                        result.data.formatCurrency + ' ' + formatAmount(result.data.lastPaymentAmount, amountFormat, ignoredText, fallbackText)
                    }
                } else {
                    missingText
                }

                // Follows the same rule as lastPaymentAmount. Empty text gives the placeholder.
                // Text containing the marker becomes prefix, currency, a space and the formatted
                // amount with the marker removed, then ')'. Any other text becomes currency, a
                // space and the formatted amount. An unparsable amount puts fallbackText in place
                // of the number rather than the placeholder.
                val totalAmountDue = if (result.data.totalAmountDue.length > 0) {
                    if (TextStringUtils.contains(result.data.totalAmountDue, markerText, false)) {
                        wrapPrefix + StringUtils.removeSubstring(result.data.formatCurrency + ' ' + formatAmount(result.data.totalAmountDue, amountFormat, ignoredText, fallbackText), markerText) + ')'
                    } else {
                        result.data.formatCurrency + ' ' + formatAmount(result.data.totalAmountDue, amountFormat, ignoredText, fallbackText)
                    }
                } else {
                    missingText
                }

                val minimumAmountDue = if (result.data.minimumAmountDue.length > 0) {
                    if (TextStringUtils.contains(result.data.minimumAmountDue, markerText, false)) {
                        wrapPrefix + StringUtils.removeSubstring(result.data.formatCurrency + ' ' + formatAmount(result.data.minimumAmountDue, amountFormat, ignoredText, fallbackText), markerText) + ')'
                    } else {
                        result.data.formatCurrency + ' ' + formatAmount(result.data.minimumAmountDue, amountFormat, ignoredText, fallbackText)
                    }
                } else {
                    missingText
                }

                // Currency is shown as sent when non-empty; the amounts above are prefixed with
                // formatCurrency instead.
                val currency = if (result.data.currency.length > 0) result.data.currency else missingText

                val outputDatePattern = StringLookup.StringTable.get(30092)
                val inputDatePattern = StringLookup.StringTable.get(30093)

                // The three dates share one input pattern and one output pattern. Empty dates skip
                // formatDate, so it only receives non-empty strings here.
                val lastPaymentDate = if (result.data.lastPaymentDate.length > 0) {
                    formatDate(result.data.lastPaymentDate, inputDatePattern, outputDatePattern, fallbackText)
                } else {
                    missingText
                }

                val statementDate = if (result.data.statementDate.length > 0) {
                    formatDate(result.data.statementDate, inputDatePattern, outputDatePattern, fallbackText)
                } else {
                    missingText
                }

                val paymentDueDate = if (result.data.paymentDueDate.length > 0) {
                    formatDate(result.data.paymentDueDate, inputDatePattern, outputDatePattern, fallbackText)
                } else {
                    missingText
                }

                // Credit limit and available limit go through FormatUtils.formatNumber on their
                // raw values. Reward points use their own string-table pattern. The outstanding
                // balance is passed unformatted.
                val creditCardData = CreditCardData(
                    StringLookup.StringTable.get(30096),
                    ArrayList(),
                    result.data.cardNumber,
                    result.data.productCode,
                    currency,
                    FormatUtils.formatNumber(result.data.totalCreditLimit),
                    result.data.outstandingBalance,
                    lastPaymentDate,
                    lastPaymentAmount,
                    statementDate,
                    totalAmountDue,
                    minimumAmountDue,
                    paymentDueDate,
                    FormatUtils.formatNumber(result.data.availableLimit),
                    formatAmount(result.data.totalRewardPoints, StringLookup.StringTable.get(30095), ignoredText, fallbackText),
                    result.data.rewardsPointsList,
                    result.data.firstName,
                    result.data.middleName,
                    result.data.lastName,
                    result.data.isLocked,
                    result.data.ccIsAllowedToLockUnlocked
                )
                Result.Success(creditCardData)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }

    // Parses the value with removedText stripped and formats it with pattern; empty or unparsable input gives fallback.
    private fun formatAmount(value: String, pattern: String, removedText: String, fallback: String): String =
        try {
            if (value.length > 0) {
                // String.format uses the default locale, so decimal and grouping separators depend
                // on device settings.
                String.format(pattern, StringUtils.removeSubstring(value, removedText).toDouble())
            } else {
                fallback
            }
        } catch (e: Exception) {
            fallback
        }

    // Reformats a date from inputPattern to outputPattern; on a parse error the original value is kept.
    private fun formatDate(value: String?, inputPattern: String, outputPattern: String, fallback: String): String {
        // Fresh SimpleDateFormat instances are created per call, so no formatter state is shared.
        // Both use the default locale and lenient parsing, so an out-of-range field such as month
        // 13 rolls into the next year instead of failing.
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        return try {
            // A null value parses the fallback text instead. parse reads from the start of the
            // string and can stop before trailing text without failing.
            val date = inputFormat.parse(value ?: fallback)
            outputFormat.format(date ?: Date())
        } catch (e: ParseException) {
            // The parse error is passed to CrashReporter.logException before the unformatted input
            // is returned.
            CrashReporter.logException(e)
            value ?: fallback
        }
    }
}
