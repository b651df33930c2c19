package app.util

import android.widget.EditText

import app.auth.FormatUtils

const val EDIT_TEXT_DEFAULT_VALUE = 0

/**
 * Whitespace-only text still counts as having text.
 */
fun EditText.hasText(): Boolean = text.toString().isNotEmpty()

/** The same check as [hasText], in the property form its readers use. */
val EditText.hasText: Boolean get() = hasText()

fun EditText.trimmedText(): String = FormatUtils.maskPercentage(text.toString())

/** The same text as [trimmedText], in the property form its readers use. */
val EditText.trimmedText: String get() = trimmedText()

fun EditText.clearText() = setText(hhk.g_2.a(38056))
