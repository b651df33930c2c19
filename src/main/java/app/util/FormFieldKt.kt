package app.util

import android.widget.EditText
import android.widget.TextView

/** Text helpers for form fields, in the call forms the forms use. */
fun EditText.inputText(): String = text.toString()

fun inputText(field: TextView): String = field.text.toString()

fun fieldText(field: TextView): String = field.text.toString()

fun trimmedText(field: EditText): String = field.trimmedText()

fun clearText(field: EditText) = field.clearText()

val TextView.textString: String get() = text.toString()
