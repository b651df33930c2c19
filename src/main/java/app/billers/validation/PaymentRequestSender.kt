/*
 * Looks up user data for a payment id through the service, rejecting a blank id first and passing
 * the service's Success or Failed result back through getSuccessResult or getFailedResult.
 */
package app.billers.validation

import app.holder.ServiceHolder
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class PaymentRequestSender(
    val repository: ServiceHolder,
) {
    suspend fun sendPaymentRequest(paymentId: String): Result<GenericUserData> {
        // A blank payment id is rejected here, so getUserDataByName is never called with one.
        if (StringUtils.isBlank(paymentId)) {
            return Result.Failed(StringLookup.StringTable.get(696))
        }
        val response = repository.service.getUserDataByName(paymentId)
        return when (response) {
            is Result.Success -> response.getSuccessResult()
            is Result.Failed -> response.getFailedResult()
        }
    }
}
