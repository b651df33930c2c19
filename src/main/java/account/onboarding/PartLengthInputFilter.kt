package account.onboarding

import android.text.InputFilter
import android.text.Spanned

/**
 * Limits the text before the separator to maxLength characters and the text after it to 2.
 */
class PartLengthInputFilter(private val maxLength: Int) : InputFilter {

    /**
     * Returning null keeps the edit; returning a value makes the view insert that value instead of
     * the typed text.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Text as it would read after this edit
        val newText = dest.toString()
            .substring(0, dstart) +
                source?.subSequence(start, end)?.toString() +
                dest.toString().substring(dend)

        // Split at the separator
        val splitText = newText.split(hhk.g_2.a(1585))

        // split always yields at least one element; a third part is rejected below.
        val firstPart = splitText[0]
        val secondPart = if (splitText.size > 1) splitText[1] else hhk.g_2.a(1586)

        // Validation conditions
        return when {
            // More than maxLength characters in the first part
            firstPart.length > maxLength -> hhk.g_2.a(1586)

            // More than 2 characters in the second part
            secondPart.length > 2 -> hhk.g_2.a(1586)

            // More than one separator
            splitText.size > 2 -> hhk.g_2.a(1586)

            else -> null // Allow input
        }
    }
}
