package app.billing.api

import app.di.component.PayloadHolder
import com.garvanix.android.models.Result

/**
 * Puts a saved biller among the home favourites at the given sequence (slot).
 */
class PaymentApi(private val holder: PayloadHolder) {

    suspend fun submitPayment(billerId: Int, sequence: Int): Result<Unit> =
        holder.repository.addFavoriteBiller(billerId, sequence)
}
