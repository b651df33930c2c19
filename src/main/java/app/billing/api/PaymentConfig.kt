package app.billing.api

import app.di.component.PayloadHolder
import com.garvanix.android.models.Result

/**
 * Puts a saved fund-transfer payee among the home favourites at the given sequence (slot).
 */
class PaymentConfig(private val holder: PayloadHolder) {

    suspend fun transfer(payeeId: Int, sequence: Int): Result<Unit> =
        holder.repository.favoriteFundTransferPayee(payeeId, sequence)
}
