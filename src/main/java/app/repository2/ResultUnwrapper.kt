/*
 * Fetches QR payment records through the ApiRepository held by the service holder and converts the
 * result into a Result of a nullable list, keeping the success or failure branch.
 */
package app.repository2

import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.custom.QRPaymentData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ResultUnwrapper(val service: ValueHolder) {

    suspend fun unwrapResult(): Result<List<QRPaymentData>?> {
        // Throws ClassCastException if the holder's value is not an ApiRepository.
        val result = (service.value as ApiRepository).getQrPayments()
        return when (result) {
            is Result.Success -> {
                getSuccessResult(result)
            }

            is Result.Failed -> {
                getFailedResult(result)
            }
        }

    }
}
