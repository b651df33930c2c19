package com.garvanix.android.ui.uitf.direct_investment.agreements

import android.content.Context
import app.di.component.GlobalMessageDialog
import com.garvanix.android.R

/**
 * The agreement screens' error alert: the app's message sheet with the error and one button that
 * closes it and then runs onDismiss, when given.
 */
object ErrorAlert {
    const val TAG = "ErrorAlert"

    fun makeError(context: Context, errorMessage: String, onDismiss: (() -> Unit)?): GlobalMessageDialog =
        GlobalMessageDialog.Factory.newInstance(
            content = errorMessage,
            positiveText = context.getString(R.string.okay),
            positiveAction = { onDismiss?.invoke() },
        )
}
