/*
 * Turns raw strings, amounts, dates and card numbers into display text. Several methods catch
 * exceptions and return a fallback instead of throwing. formatCurrency and the
 * String.formatCurrency extension take their symbol from getCurrencySymbol, formatValue delegates
 * to formatNumber, and formatAccountNumber and maskAllButLast4 both end in
 * StringUtils.formatWithSpaces. The object holds no state, so its methods can be called in any
 * order.
 */
package app.auth

import android.annotation.SuppressLint
import app.text.StringReplacer
import app.util.StringUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FormatUtils {
    /**
     * Strips a substring from the input, parses the rest as a Double and passes it to
     * String.format; an empty input, a parse failure or a format error all fall through to the
     * string returned at the end.
     */
    fun formatNumber(str: String): String {
        try {
            if (str.isNotEmpty())
                return String.format(
                    hhk.g_2.a(37938),
                    StringUtils.removeSubstring(str, hhk.g_2.a(37939)).toDouble()
                )
        } catch (ignored: Exception) {
        }
        // Reached both on empty input and on any caught exception, so callers cannot tell the two
        // apart.
        return hhk.g_2.a(37940)
    }

    /**
     * Joins the symbol, a space and the amount with grouping separators and exactly two decimals,
     * e.g. ("USD", 1234.5) gives "$ 1,234.50" where the default locale groups with commas; a null
     * or unknown code gets the peso sign from getCurrencySymbol.
     */
    fun formatCurrency(currencyCode: String?, amount: Double): String {
        return try {
            val currencySymbol = getCurrencySymbol(currencyCode)
            val currencyFormat = String.format("%,.2f", amount)
            "$currencySymbol $currencyFormat"
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Replaces every '%' with "<percentage>" unless it is followed by a
     * character from [A-F2-9] and one more character that is neither a space nor '%'.
     */
    fun maskPercentage(text: String): String {
        return try {
            val keep = "[A-F2-9]"
            val replaceMask = "<percentage>"

            val out = StringBuffer()
            val n = text.length
            var i = 0
            while (i < n) {
                // i is advanced here, so text[i] below is the character right after the current
                // one.
                val char = text[i++]
                // At the end of the text this is empty, which never matches the class, so a
                // trailing '%' is always masked.
                val prior = if (i < n) text[i].toString() else ""
                // Looks two positions past the '%' and defaults to a space past the end, so a '%'
                // with only one character after it is masked too.
                val after = if (i + 1 < n) text[i + 1] else ' '

                if (char == '%') {
                    // e.g. "50% off" becomes "50<percentage> off" because a space follows, while
                    // "%Ax" stays as it is.
                    if (!prior.matches(keep.toRegex()) || after == ' ' || after == '%') {
                        out.append(replaceMask)
                    } else {
                        out.append(char)
                    }
                } else {
                    out.append(char)
                }
            }
            out.toString()
        } catch (ex: Exception) {
            // On any failure the original text is returned unchanged.
            CrashReporter.logException(ex)
            return text
        }
    }

    /**
     * The code must match exactly and case-sensitively, so null, "usd" and any unlisted code all
     * take the else branch. Several entries carry a trailing space or a U+200F right-to-left mark,
     * and these go straight into formatCurrency's output.
     */
    fun getCurrencySymbol(currencyCode: String?): String {
        try {
            return when (currencyCode) {
                "PHP" -> "₱"
                "USD" -> "$"
                "AED" -> "د.إ.\u200f"
                "AFN" -> "؋ "
                "ALL" -> "Lek"
                "AMD" -> "դր."
                "ARS" -> "$"
                "AUD" -> "$"
                "AZN" -> "man."
                "BAM" -> "KM"
                "BDT" -> "৳"
                "BGN" -> "лв."
                "BHD" -> "د.ب.\u200f "
                "BND" -> "$"
                "BOB" -> "\$b"
                "BRL" -> "R$"
                "BYR" -> "р."
                "BZD" -> "BZ$"
                "CAD" -> "$"
                "CHF" -> "fr."
                "CLP" -> "$"
                "CNY" -> "¥"
                "COP" -> "$"
                "CRC" -> "₡"
                "CSD" -> "Din."
                "CZK" -> "Kč"
                "DKK" -> "kr."
                "DOP" -> "RD$"
                "DZD" -> "DZD"
                "EEK" -> "kr"
                "EGP" -> "ج.م.\u200f "
                "ETB" -> "ETB"
                "EUR" -> "€"
                "GBP" -> "£"
                "GEL" -> "Lari"
                "GTQ" -> "Q"
                "HKD" -> "HK$"
                "HNL" -> "L."
                "HRK" -> "kn"
                "HUF" -> "Ft"
                "IDR" -> "Rp"
                "ILS" -> "₪"
                "INR" -> "रु"
                "IQD" -> "د.ع.\u200f "
                "IRR" -> "ريال "
                "ISK" -> "kr."
                "JMD" -> "J$"
                "JOD" -> "د.ا.\u200f "
                "JPY" -> "¥"
                "KES" -> "S"
                "KGS" -> "сом"
                "KHR" -> "៛"
                "KRW" -> "₩"
                "KWD" -> "د.ك.\u200f "
                "KZT" -> "Т"
                "LAK" -> "₭"
                "LBP" -> "ل.ل.\u200f "
                "LKR" -> "රු."
                "LTL" -> "Lt"
                "LVL" -> "Ls"
                "LYD" -> "د.ل.\u200f "
                "MAD" -> "د.م.\u200f "
                "MKD" -> "ден."
                "MNT" -> "₮"
                "MOP" -> "MOP"
                "MVR" -> "ރ."
                "MXN" -> "$"
                "MYR" -> "RM"
                "NIO" -> "N"
                "NOK" -> "kr"
                "NPR" -> "रु"
                "NZD" -> "$"
                "OMR" -> "ر.ع.\u200f "
                "PAB" -> "B/."
                "PEN" -> "S/."
                "PKR" -> "Rs"
                "PLN" -> "zł"
                "PYG" -> "Gs"
                "QAR" -> "ر.ق.\u200f "
                "RON" -> "lei"
                "RSD" -> "Din."
                "RUB" -> "р."
                "RWF" -> "RWF"
                "SAR" -> "ر.س.\u200f "
                "SEK" -> "kr"
                "SGD" -> "$"
                "SYP" -> "ل.س.\u200f "
                "THB" -> "฿"
                "TJS" -> "т.р."
                "TMT" -> "m."
                "TND" -> "د.ت.\u200f "
                "TRY" -> "TL"
                "TTD" -> "TT$"
                "TWD" -> "NT$"
                "UAH" -> "₴"
                "UYU" -> "\$U"
                "UZS" -> "so'm"
                "VEF" -> "Bs. F."
                "VND" -> "₫"
                "XOF" -> "XOF"
                "YER" -> "ر.ي.\u200f "
                "ZAR" -> "R"
                "ZWL" -> "Z$"
                else -> "₱"
            }
        } catch (ignored: Exception) { }
        return "₱"
    }

    /**
     * Current instant taken from a Calendar in the default zone; the returned Date itself carries
     * no zone.
     */
    fun getCurrentDate(): Date {
        return Calendar.getInstance().time
    }

    @SuppressLint("SimpleDateFormat")
    fun reformatDate(
            fromFormat: String?, toFormat: String?,
            dateString: String?
    ): String {
        // Both constructors sit outside the try, so a null or invalid pattern throws to the caller
        // instead of being logged.
        val fromDateFormat: DateFormat = SimpleDateFormat(fromFormat)
        val toDateFormat: DateFormat = SimpleDateFormat(toFormat)
        val str = dateString ?: ""
        try {
            // Both formats are lenient by default, so out-of-range fields roll over instead of
            // failing; only a ParseException, thrown when the start of the string does not fit
            // fromFormat, is caught.
            return toDateFormat.format(fromDateFormat.parse(str) ?: Date())
        } catch (ex: ParseException) {
            CrashReporter.logException(ex)
        }
        // After a parse failure the input is returned unchanged, or an empty string for null.
        return dateString ?: ""
    }

    fun sanitizeErrorMessage(error: String): String {
        val illegalWords = listOf("internal", "failed", "client", "sqlstate", "server", "query")
        val defaultError = "We are unable to process your request, Please try again later. <500>"
        // A message equal to one of the words, in any casing, is replaced here; anything else goes
        // on to the substring test.
        return if (StringUtils.toLowerCase(error) in illegalWords) {
            defaultError
        } else {
            // This substring check ignores case, so occurrences in any casing match,
            // e.g. "query timeout" is replaced.
            if (illegalWords.any { error.contains(it, ignoreCase = true) })
                defaultError
            else
                error
        }
    }

    fun maskAllButLast4(cardNumber: String): String {
        return try {
            val replacement = "X"
            var formatted = cardNumber
            if (formatted.contains(" ")) {
                // Spaces are removed first so they do not count toward the length being masked.
                formatted = StringUtils.removeSubstring(formatted, " ")
            }
            // For exactly four characters this is 0 and all four are kept; for one to three
            // characters substring throws and the catch returns an empty string.
            val maskSize = formatted.length - 4
            if (formatted.isEmpty()) formatted
            else {
                // leftPad gets the number of characters to hide and "X"; the last four characters
                // are appended unmasked and the whole is regrouped with spaces.
                val masked = StringReplacer.leftPad(maskSize, replacement)
                val lastDigit = formatted.substring(maskSize)
                StringUtils.formatWithSpaces(masked + lastDigit)
            }
        } catch (ex: Exception) {
            ""
        }
    }

    /** An account number as the other screens show it: grouped with spaces. */
    fun formatAccountNumber(accountNumber: String): String = StringUtils.formatWithSpaces(accountNumber)

    /** An amount typed on the share screen, in the [formatNumber] form. */
    fun formatValue(amount: String): String = formatNumber(amount)

    /**
     * The output is in the fixed UTC+8 offset whatever the device zone, with the default locale's
     * month and day names; a null format or date goes straight to SimpleDateFormat, which throws.
     */
    fun formatDateGmt8(date: Date?, format: String?): String {
        val locale = Locale.getDefault()
        val dateFormat = SimpleDateFormat(format, locale)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+08:00")
        return dateFormat.format(date) as String
    }
}

/** [FormatUtils.formatCurrency] in the call form on the currency code. */
fun String.formatCurrency(amount: Double): String = FormatUtils.formatCurrency(this, amount)
