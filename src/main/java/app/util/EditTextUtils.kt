package app.util

import android.widget.EditText

/** EditText's text helpers, for callers that ask the class for them. */
object EditTextUtils {
    @JvmStatic fun text(editText: EditText): String = editText.text.toString()
    @JvmStatic fun trimmedText(editText: EditText): String = editText.trimmedText()
}
