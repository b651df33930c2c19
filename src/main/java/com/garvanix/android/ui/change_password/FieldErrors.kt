package com.garvanix.android.ui.change_password

import android.widget.EditText
import android.widget.TextView
import app.util.ViewUtils
import com.garvanix.android.R

/**
 * Shows a field's messages from the server under it (each overwrites the last, so the last one
 * stays) and gives the field the error background. No messages leave both as they are.
 */
fun showErrors(field: EditText, errorView: TextView, messages: List<String>?) {
    if (messages.isNullOrEmpty()) return
    messages.forEach { errorView.text = it }
    ViewUtils.show(errorView)
    field.setBackgroundResource(R.drawable.bg_transaction_blocked_edit_text)
}
