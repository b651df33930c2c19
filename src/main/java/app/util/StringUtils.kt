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
import app.auth.DeviceIdProvider
import app.di.component.StyleSpanAnimatorFactory
import app.text.CustomTypefaceSpan
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Locale

@SuppressLint("DefaultLocale")
fun toTitleCase(input: String): String {
    // Each piece of the split is passed through CapitalizeFirstLetter and the pieces are joined
    // back.
    return input.split(hhk.g_2.a(37613))
        .joinToString(hhk.g_2.a(37614), transform = CapitalizeFirstLetter())
}

fun String.appendWord(value: String): String {
    return this + " " + value
}

fun String.containsIgnoreCase(searchStr: String): Boolean {
    // Both sides are lowercased with the default locale, so the match ignores case.
    return toLowerCase2().contains(searchStr.toLowerCase2(), false)
}

/**
 * Returns a one-element array holding the device description.
 */
fun buildDeviceInfo(context: Context): JSONArray {
    val rootArray = JSONArray()
    val deviceInfo = JSONObject().apply {
        put("platform", "Android")
        put("version", Build.VERSION.RELEASE)
        put("deviceName", toTitleCase(Build.BRAND))
        put("deviceModel", Build.MODEL)
        put("osVersion", Build.VERSION.SDK_INT)
        put("serial", DeviceIdProvider.getDeviceId())
    }

    rootArray.put(deviceInfo)
    return rootArray
}

@Throws(C7.v_2::class)
fun String.createQrCodeBitmap(
    logo: Bitmap?
): Bitmap? {
    // Returns null when encoding throws IllegalArgumentException. The declared exception type
    // still propagates.
    val bitMatrix: H7.b_2 = try {
        val writer = C7.k_2()
        val hints = mapOf(C7.f_2.ERROR_CORRECTION to a8.f_2.H)
        writer.a(this, C7.a_2.QR_CODE, hints)
    } catch (e: IllegalArgumentException) {
        return null
    }

    val width = bitMatrix.a
    val height = bitMatrix.b
    // One ARGB int per cell in row-major order. Set cells become black and the others white.
    val pixels = IntArray(width * height)

    var offset = 0
    for (y in 0 until height) {
        for (x in 0 until width) {
            val color = if (bitMatrix.c(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            pixels[offset + x] = color
        }
        // The offset always equals y * width at the start of row y.
        offset += width
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, 520, 0, 0, width, height)
    }

    if (logo != null) {
        val logoWidth = logo.width
        val logoHeight = logo.height
        // Top-left corner that centres the logo. For example, a 300 px code with a 60 px logo
        // gives 120.
        val x0 = (bitmap.width * 0.5 - logoWidth * 0.5).toFloat()
        val y0 = (bitmap.height * 0.5 - logoHeight * 0.5).toFloat()

        // Logo is drawn centred on top of the code.
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bitmap, Matrix(), null)
        canvas.drawBitmap(logo, x0, y0, null)
    }

    return bitmap
}

fun encodeBitmapBase64(imageBitmap: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value has no effect. Base64.DEFAULT wraps the output with
    // line breaks.
    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

// Text between asterisks is shown in the highlight colour and bold font.
fun formatEmphasis(context: Context, message: String): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder()
    val highlightColor = context.getColor(R.color.emphasisHighlight)
    val customFont = N0.g_2.a(context, R.font.montserrat_bold)
    // Non-greedy, so "*a* and *b*" yields two spans. An unpaired asterisk stays as plain text.
    val regex = Regex("\\*(.*?)\\*")
    var lastIndex = 0
    // Escaped "\n" sequences become real line breaks before matching. Since '.' does not match a
    // newline, emphasis cannot span lines.
    val input = message.replace("\\n", "\n")

    for (matchResult in regex.findAll(input)) {
        val matchStart = matchResult.range.first
        val matchEnd = matchResult.range.last + 1
        val matchText = matchResult.groupValues[1]

        if (lastIndex < matchStart) {
            spannableString.append(input.substring(lastIndex, matchStart))
        }

        // Offsets are taken from the builder, because the dropped asterisks shift positions
        // relative to input.
        val spanStart = spannableString.length
        spannableString.append(matchText)
        val spanEnd = spannableString.length

        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without the custom font, a bold style span is applied instead.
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

        // matchEnd is exclusive and points just past the closing asterisk.
        lastIndex = matchEnd
    }

    if (lastIndex < input.length) {
        spannableString.append(input.substring(lastIndex))
    }

    return SpannableStringBuilder(spannableString)
}

fun String.formatWithDashes(): String {
    // Spaces are removed first, then groups of four are joined and uppercased. For example, "ab12
    // cd34e" becomes "AB12-CD34-E".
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

fun String.formatWithSpaces(): String {
    // Same grouping as formatWithDashes, but with spaces as separators.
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

fun String.containsDigit() = Regex(".*[0-9].*").matches(this)

fun String.containsLetter() = Regex(".*[A-Za-z].*").matches(this)

fun generateRandomCode(): String {
    val random = SecureRandom()
    // Gives 0 to 999998. %06d pads to six digits, so 42 becomes "000042".
    val randomNumber = random.nextInt(999999)
    return try {
        String.format("%06d", randomNumber)
    } catch (ignored: Exception) {
        "123456"
    }
}

fun String.toLowerCase2() = lowercase(Locale.getDefault())

fun String.toUpperCase2() = uppercase(Locale.getDefault())

fun String.isNullOrBlank() = isEmpty() || isBlank()

// Numbered items start on a new line; a blank line follows the last numbered item.
inline fun formatContentItems(contents: JSONArray): String {
    val formattedStrings = StringBuilder()

    // Null when no item is "number", so no trailing blank line is added.
    val lastNumberIndex = (0 until contents.length())
        .filter { index ->
            contents.getJSONObject(index).getString("type") == "number"
        }
        .lastOrNull()

    for (index in 0 until contents.length()) {
        val contentObject = contents.getJSONObject(index)
        val text = contentObject.getString("content")
        val type = contentObject.getString("type")
        // An item without a sequence prints as "-1.".
        val sequence = contentObject.optInt("sequence", -1)

        when (type) {
            "number" -> {
                // Numbered items begin with a newline and others end with one. For example, text
                // "a", then 1 "x", then 2 "y" gives "a\n\n1. x\n2. y\n".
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

fun String.doesNotContain(substring: String) = !contains(substring, false)

/**
 * Both strings are uppercased with the default locale before comparing.
 */
fun String.doesNotContainIgnoreCase(substring: String) = !toUpperCase2().contains(
    substring.toUpperCase2(),
    false
)

/**
 * Runs of CR and LF collapse to one newline, which removes blank lines. trim then drops
 * surrounding whitespace.
 */
fun normalizeNewlines(str: String) = Regex("[\r\n]+")
    .replace(str, "\n")
    .trim()

fun String.removeSpaces() = replace(" ", "")

fun String.removeBrackets() = replace("[", "").replace("]", "")

fun String.removeSubstring(value: String) = replace(value, "")
