package app.util

import android.widget.AutoCompleteTextView

/** The text the dropdown shows: the item last picked, or what was typed. */
fun AutoCompleteTextView.selectedText(): String = text.toString()
