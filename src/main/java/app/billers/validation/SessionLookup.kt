package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

/**
 * Asks whether the QR bill-payment module is on for the given bank code.
 */
class SessionLookup(private val service: ServiceHolder) {

    suspend fun fetchSession(id: String) : Result<Boolean> {

        // Any id, blank or not, is sent to the module check, so only the service decides how it is
        // handled.
        return when(val result = service.service.getModuleStatus2(id)) {

            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
