package com.garvanix.android.ui.transaction_history

import android.view.View
import app.mfa3.DialogActionLambda

/**
 * The installment history's error, bound to the screen's main container and progress bar: the
 * loading ends and the app's error dialog shows [message] (DialogActionLambda kind 1).
 */
class Dialog(private val container: View, private val progressBar: View, private val message: String) {
    fun show() {
        progressBar.visibility = View.GONE
        DialogActionLambda(container.context as InstallmentTransactionHistoryActivity, 1)(message)
    }
}
