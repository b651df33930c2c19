package com.garvanix.android.ui.transaction_history

/**
 * The installment history screen's load result (InstallmentTransactionHistoryActivity reads it
 * from the card transactions with installmentOutcome). [OutcomeWithResultValue] carries the loaded
 * value; E is the failure type a load of that kind reports through the view model's errorMessage.
 */
sealed class Outcome {
    class OutcomeWithResultValue<T, E>(val data: T) : Outcome()
}
