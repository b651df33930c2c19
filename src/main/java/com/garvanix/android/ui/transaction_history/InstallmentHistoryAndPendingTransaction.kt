package com.garvanix.android.ui.transaction_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.garvanix.android.models.Event
import com.garvanix.android.models.TransactionV2
import com.garvanix.android.models.TransactionV2InstallDetailsData

/** One card's installments, the page InstallmentTransactionsPagerFragment lists under the card's tab. */
data class InstallmentHistoryAndPendingTransaction(
    val cardNumber: String,
    val installments: List<TransactionV2InstallDetailsData>
)

/**
 * The card transactions (CreditCardViewModel.transactionResult, loaded by loadTransaction) as the
 * installment history screen reads them: the merged principal card's installments as one outcome.
 */
fun LiveData<Event<TransactionV2>>.installmentOutcome(): LiveData<Event<Outcome>> = map { event ->
    val card = event.peekContent().merged_principal
    Event<Outcome>(
        Outcome.OutcomeWithResultValue<InstallmentHistoryAndPendingTransaction, String>(
            InstallmentHistoryAndPendingTransaction(card.card_number, card.installments)
        )
    )
}
