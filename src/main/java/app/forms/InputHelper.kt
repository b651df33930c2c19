/*
 * String helpers: concatStrings joins prefix then suffix, and isTextEqual compares the trimmed
 * text of its third argument with its fourth, so the first two arguments never affect the result.
 */
package app.forms

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.util.trimmedText

object InputHelper {
    @JvmStatic fun concatStrings(
        prefix: String,
        suffix: String
    ): String {
        val sb = StringBuilder(prefix)
        sb.append(suffix)
        val result = sb.toString()
        return result
    }

    fun isTextEqual(
        ignored1: AppCompatAutoCompleteTextView,
        ignored2: String,
        edittext: AppCompatAutoCompleteTextView,
        ignored3: String
    ): Boolean {
        val result = trimmedText(edittext)
        val inputText = ignored3
        return result == inputText
    }
}
