/*
 * Gathers text helpers: casing, searching, grouping codes into blocks of four, parsing asterisk
 * markup into styled text, turning JSON content items into numbered lines, making random six-digit
 * codes, and drawing QR codes with an optional centred logo. Most are extension functions. The
 * StringUtils object at the end exposes them as static methods, often under several names for one
 * helper, so Java callers reach the same code. Case changes go through toLowerCase2 and
 * toUpperCase2 and so use the device's default locale.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import app.R
import app.di.component.StyleSpanAnimatorFactory
import android.text.style.TypefaceSpan as CustomTypefaceSpan
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Each piece between separators goes through CapitalizeFirstLetter, so the rest of each piece is
 * lowercased; the separator strings come from hhk.g_2.a.
 */
@SuppressLint("DefaultLocale")
fun toTitleCase(input: String): String {
    return input.split(hhk.g_2.a(37613))
        .joinToString(hhk.g_2.a(37614), transform = CapitalizeFirstLetter())
}

/**
 * Always inserts one space, even when a side is empty: "" appendWord "b" gives " b".
 */
infix fun String.appendWord(value: String): String {
    return this + " " + value
}

/** Whether the whole [text] matches the regular expression [pattern]. */
fun textMatches(text: String, pattern: String): Boolean = Regex(pattern).matches(text)

/**
 * Lowercases both sides in the default locale before comparing, so "ABC".containsIgnoreCase("b")
 * is true.
 */
fun String.containsIgnoreCase(searchStr: String): Boolean {
    return toLowerCase2().contains(searchStr.toLowerCase2(), false)
}

/**
 * Returns null when the writer rejects the input with IllegalArgumentException; WriterException
 * still reaches the caller.
 */
@Throws(com.google.zxing.WriterException::class)
fun String.createQrCodeBitmap(
    logo: Bitmap?
): Bitmap? {
    val bitMatrix: com.google.zxing.common.BitMatrix = try {
        val writer = com.google.zxing.qrcode.QRCodeWriter()
        // The highest error-correction level lets the code still scan with part of it hidden under
        // a logo.
        val hints = mapOf(com.google.zxing.EncodeHintType.ERROR_CORRECTION to com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H)
        writer.encode(this, com.google.zxing.BarcodeFormat.QR_CODE, 520, 520, hints)
    } catch (e: IllegalArgumentException) {
        return null
    }

    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)

    var offset = 0
    // Fills the pixel array row by row, with offset equal to y times width: black for set modules,
    // white otherwise.
    for (y in 0 until height) {
        for (x in 0 until width) {
            val color = if (bitMatrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            pixels[offset + x] = color
        }
        offset += width
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, 520, 0, 0, width, height)
    }

    if (logo != null) {
        val logoWidth = logo.width
        val logoHeight = logo.height
        // Centres the logo: on a 520-pixel-wide bitmap, a 100-pixel logo gives x0 = 260 - 50 =
        // 210.
        val x0 = (bitmap.width * 0.5 - logoWidth * 0.5).toFloat()
        val y0 = (bitmap.height * 0.5 - logoHeight * 0.5).toFloat()

        // Logo is drawn centred on top of the code.
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bitmap, Matrix(), null)
        canvas.drawBitmap(logo, x0, y0, null)
    }

    return bitmap
}

/**
 * PNG is lossless, so the quality 100 has no effect; Base64.DEFAULT wraps the output with line
 * breaks.
 */
fun encodeBitmapBase64(imageBitmap: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

// Text between asterisks is shown in the highlight colour and bold font.
fun formatEmphasis(context: Context, message: String): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder()
    val highlightColor = context.getColor(R.color.emphasisHighlight)
    val customFont = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.montserrat_bold)
    // The match is non-greedy, so "*a* and *b*" gives two spans. Because '.' does not cross line
    // breaks, a pair split by a newline stays literal, as does a lone asterisk.
    val regex = Regex("\\*(.*?)\\*")
    var lastIndex = 0
    // Turns the two-character sequence backslash-n into a real line break before matching.
    val input = message.replace("\\n", "\n")

    for (matchResult in regex.findAll(input)) {
        val matchStart = matchResult.range.first
        // The range end is inclusive, so one is added to resume after the closing asterisk.
        val matchEnd = matchResult.range.last + 1
        val matchText = matchResult.groupValues[1]

        if (lastIndex < matchStart) {
            spannableString.append(input.substring(lastIndex, matchStart))
        }

        // Span offsets come from the builder, not the input, because the asterisks are dropped:
        // "Pay *now*" styles builder positions 4 to 7.
        val spanStart = spannableString.length
        spannableString.append(matchText)
        val spanEnd = spannableString.length

        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without the bold font, styling falls back to StyleSpanAnimatorFactory with
        // Typeface.BOLD.
        if (customFont != null) {
            spannableString.setSpan(
                CustomTypefaceSpan(customFont),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            StyleSpanAnimatorFactory.applyStyleSpan(
                Typeface.BOLD,
                spannableString,
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        lastIndex = matchEnd
    }

    // Copies the text after the last match; input without asterisk pairs is returned whole and
    // unstyled.
    if (lastIndex < input.length) {
        spannableString.append(input.substring(lastIndex))
    }

    return SpannableStringBuilder(spannableString)
}

/**
 * Strips every space, then groups into blocks of four and uppercases: "ab12 cd34ef" gives
 * "AB12-CD34-EF".
 */
fun String.formatWithDashes(): String {
    val compact = replace(" ", "").trim()
    val builder = StringBuilder()
    for (i in 0 until compact.length) {
        if (i % 4 == 0 && i != 0) {
            builder.append("-")
        }
        builder.append(compact[i])
    }
    return builder.toString().toUpperCase2()
}

/**
 * Uses the same grouping as formatWithDashes, with a space between blocks.
 */
fun String.formatWithSpaces(): String {
    val compact = replace(" ", "").trim()
    val builder = StringBuilder()
    for (i in 0 until compact.length) {
        if (i % 4 == 0 && i != 0) {
            builder.append(" ")
        }
        builder.append(compact[i])
    }
    return builder.toString().toUpperCase2()
}

/**
 * Matches an ASCII digit anywhere in the string; containsLetter below counts only ASCII letters,
 * so "é" does not count.
 */
fun String.containsDigit() = Regex(".*[0-9].*").matches(this)

fun String.containsLetter() = Regex(".*[A-Za-z].*").matches(this)

fun generateRandomCode(): String {
    val random = SecureRandom()
    // nextInt(999999) yields 0 through 999998, and %06d pads to six digits: 42 gives "000042".
    val randomNumber = random.nextInt(999999)
    return try {
        String.format("%06d", randomNumber)
    } catch (ignored: Exception) {
        "123456"
    }
}

/**
 * Both helpers follow the default locale, so results can change with the device's language
 * settings.
 */
fun String.toLowerCase2() = lowercase(Locale.getDefault())

fun String.toUpperCase2() = uppercase(Locale.getDefault())

fun String.isNullOrBlank() = isEmpty() || isBlank()

// Numbered items start on a new line; a blank line follows the last numbered item.
inline fun formatContentItems(contents: JSONArray): String {
    val formattedStrings = StringBuilder()

    // Holds the index of the last "number" item, or null when there is none; in that case no extra
    // blank line is added.
    val lastNumberIndex = (0 until contents.length())
        .filter { index ->
            contents.getJSONObject(index).getString("type") == "number"
        }
        .lastOrNull()

    for (index in 0 until contents.length()) {
        val contentObject = contents.getJSONObject(index)
        val text = contentObject.getString("content")
        val type = contentObject.getString("type")
        // A missing sequence prints as -1; a missing content or type field makes getString throw
        // JSONException.
        val sequence = contentObject.optInt("sequence", -1)

        // Example: text "Intro", numbers 1 "A" and 2 "B", then text "End" give "Intro\n\n1. A\n2.
        // B\nEnd\n".
        when (type) {
            "number" -> {
                formattedStrings.append("\n")
                formattedStrings.append("$sequence. $text")
                if (index == lastNumberIndex) {
                    formattedStrings.append("\n")
                }
            }
            else -> {
                formattedStrings.append("$text\n")
            }
        }
    }

    return formattedStrings.toString()
}

/**
 * Case-sensitive opposite of contains; doesNotContainIgnoreCase uppercases both sides first.
 */
fun String.doesNotContain(substring: String) = !contains(substring, false)

fun String.doesNotContainIgnoreCase(substring: String) = !toUpperCase2().contains(
    substring.toUpperCase2(),
    false
)

/**
 * Collapses each run of CR and LF characters into one newline, then trims: "a\r\n\r\nb " gives
 * "a\nb".
 */
fun normalizeNewlines(str: String) = Regex("[\r\n]+")
    .replace(str, "\n")
    .trim()

fun String.removeSpaces() = replace(" ", "")

fun String.removeBrackets() = replace("[", "").replace("]", "")

fun String.removeSubstring(value: String) = replace(value, "")

/** The helpers above under the names their callers use. */
object StringUtils {
    // The contract lets Kotlin callers treat value as non-null after a false result.
    @OptIn(ExperimentalContracts::class)
    @JvmStatic fun isNullOrBlank(value: CharSequence?): Boolean {
        contract { returns(false) implies (value != null) }
        return value == null || value.isBlank()
    }
    @OptIn(ExperimentalContracts::class)
    @JvmStatic fun isNullOrEmptyOrBlank(value: CharSequence?): Boolean {
        contract { returns(false) implies (value != null) }
        return value == null || value.isBlank()
    }
    @OptIn(ExperimentalContracts::class)
    @JvmStatic fun isMissing(value: CharSequence?): Boolean {
        contract { returns(false) implies (value != null) }
        return value == null || value.isBlank()
    }
    @JvmStatic fun isBlankValue(value: CharSequence?) = isNullOrBlank(value)
    /** A person's name as shown on screen: each word capitalised (toTitleCase). */
    @JvmStatic fun formatName(name: String) = toTitleCase(name)
    /** A password that the strength rule rates weak (shorter than eight characters). */
    @JvmStatic fun isInvalidPassword(password: String) =
        app.auth.PasswordStrengthChecker.evaluate(password) == app.auth.PasswordStrengthChecker.Strength.WEAK
    @JvmStatic fun isBlank(value: CharSequence?) = isNullOrBlank(value)
    // removeSubstring, remove and removeAll behave alike: replace drops every occurrence of value.
    @JvmStatic fun removeSubstring(text: String, value: String) = text.removeSubstring(value)
    @JvmStatic fun remove(text: String, value: String) = text.removeSubstring(value)
    @JvmStatic fun removeAll(text: String, value: String) = text.removeSubstring(value)
    @JvmStatic fun removeSpaces(text: String) = text.removeSpaces()
    @JvmStatic fun removeBrackets(text: String) = text.removeBrackets()
    @JvmStatic fun containsLetter(text: String) = text.containsLetter()
    @JvmStatic fun containsLetters(text: String) = text.containsLetter()
    @JvmStatic fun containsDigit(text: String) = text.containsDigit()
    @JvmStatic fun containsNumbers(text: String) = text.containsDigit()
    @JvmStatic fun toLowerCase(text: String) = text.toLowerCase2()
    @JvmStatic fun toLowerCase2(text: String) = text.toLowerCase2()
    @JvmStatic fun lowercase(text: String) = text.toLowerCase2()
    @JvmStatic fun normalize(text: String) = text.toLowerCase2()
    @JvmStatic fun toUpperCase(text: String) = text.toUpperCase2()
    @JvmStatic fun toUpperCase2(text: String) = text.toUpperCase2()
    @JvmStatic fun appendWord(text: String, value: String) = text.appendWord(value)
    @JvmStatic fun join(text: String, value: String) = text.appendWord(value)
    // Unlike join and appendWord, concat adds no space between the parts.
    @JvmStatic fun concat(text: String, value: String) = text + value
    /** A new random six-digit code on each call (the bill payment without OTP sends two). */
    @JvmStatic fun nextValue() = generateRandomCode()
    @JvmStatic fun formatWithSpaces(text: String) = text.formatWithSpaces()
    @JvmStatic fun toTitleCase(text: String) = app.util.toTitleCase(text)
    @JvmStatic fun titleCase(text: String) = app.util.toTitleCase(text)
    @JvmStatic fun capitalizeWords(text: String) = app.util.toTitleCase(text)
    @JvmStatic fun capitalize(text: String) = CapitalizeFirstLetter().invoke(text)
    @JvmStatic fun capitalizeFirst(text: String) = CapitalizeFirstLetter().invoke(text)
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean) =
        text.contains(other, ignoreCase)
    @JvmStatic fun containsIgnoreCase(text: String, other: String) = text.containsIgnoreCase(other)
    @JvmStatic fun doesNotContain(text: String, other: String) = text.doesNotContain(other)
    @JvmStatic fun doesNotContainIgnoreCase(text: String, other: String) = text.doesNotContainIgnoreCase(other)
    @JvmStatic fun notContainsIgnoreCase(text: String, other: String) = text.doesNotContainIgnoreCase(other)
    @JvmStatic fun endsWith(text: CharSequence, suffix: CharSequence, ignoreCase: Boolean) =
        text.endsWith(suffix, ignoreCase)
    @JvmStatic fun substringAfter(text: String, delimiter: String) = text.substringAfter(delimiter)
    @JvmStatic fun partAfter(text: String, delimiter: String) = text.substringAfter(delimiter)
    @JvmStatic fun substringBefore(text: String, delimiter: String) = text.substringBefore(delimiter)
    @JvmStatic fun partBefore(text: String, delimiter: String) = text.substringBefore(delimiter)
    // If start is missing, substringAfter returns the whole text, and a missing end keeps the
    // rest: "a[b]c" with "[" and "]" gives "b".
    @JvmStatic fun extractBetween(text: String, start: String, end: String) =
        text.substringAfter(start).substringBefore(end)
    @JvmStatic fun removePrefix(text: String, prefix: String) = text.removePrefix(prefix)
    @JvmStatic fun removeSuffix(text: String, suffix: String) = text.removeSuffix(suffix)
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun split(text: String, delimiters: Array<String>) = text.split(*delimiters)
    @JvmStatic fun asList(value: String) = listOf(value)
    // take and takeLast return the whole text when count exceeds its length, and throw on a
    // negative count.
    @JvmStatic fun initial(count: Int, text: String) = text.take(count)
    @JvmStatic fun end(count: Int, text: String) = text.takeLast(count)
    @JvmStatic fun normalizeNewlines(text: String) = app.util.normalizeNewlines(text)
    @JvmStatic fun formatContentItems(contents: JSONArray) = app.util.formatContentItems(contents)
    @JvmStatic fun formatEmphasis(context: Context, message: String) = app.util.formatEmphasis(context, message)
    @JvmStatic fun encodeBitmapBase64(bitmap: Bitmap) = app.util.encodeBitmapBase64(bitmap)
    @JvmStatic fun createQrCodeBitmap(text: String, logo: Bitmap?) = text.createQrCodeBitmap(logo)
    @JvmStatic fun generateQrCode(text: String, logo: Bitmap?) = text.createQrCodeBitmap(logo)
    /** A raw status ("AUTHORIZED", "for_approval") as lower-case words, ready for title-casing. */
    @JvmStatic fun getStatus(status: String) = status.replace('_', ' ').trim().toLowerCase2()
    /**
     * An amount with two decimals and no thousands separators ("1,234.5" gives "1234.50"); text
     * that is not a number is returned as given.
     */
    @JvmStatic fun formatAmountWithoutComma(amount: String?): String {
        // A null or non-numeric amount returns early: null gives "" and "abc" stays "abc".
        val value = amount?.replace(",", "")?.trim()?.toBigDecimalOrNull() ?: return amount.orEmpty()
        // Rounds HALF_UP: "0.005" gives "0.01" and "12" gives "12.00"; toPlainString avoids
        // exponent notation.
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
    }
}
