package billing

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Deletes a scheduled fund transfer by its id (PaymentViewModel's ConfirmRequestLambda, whose
 * success is the schedule sheet's confirmed event).
 */
class EmailAccountAction(private val api: ServiceHolder) {

    suspend fun execute(id: Int): Result<Unit> {
        return when (val result = api.service.deleteScheduledTransfer(id)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
