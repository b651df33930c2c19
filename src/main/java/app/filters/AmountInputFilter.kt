package app.filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Installed on an amount field once its text has a decimal point: refuses an edit that would
 * leave more than two digits after the point, and lets every other edit through unchanged.
 */
class AmountInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val point = result.indexOf(".")
        // null keeps the edit as typed; "" drops what was typed.
        return if (point >= 0 && result.length - point - 1 > DECIMAL_PLACES) "" else null
    }

    private companion object {
        const val DECIMAL_PLACES = 2
    }
}
