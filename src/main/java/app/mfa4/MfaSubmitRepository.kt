/*
 * Sends user ID, token and PIN, built with buildFormData rather than paramsOf, through
 * api.delegate.fetchPayloadQ. The result comes back with only getSuccessResult or getFailedResult
 * applied. No input is checked here, so blank values reach the request.
 */
package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.transfer.remote.CheckbookHashKt.buildFormData
import wrapper.Wrapper

class MfaSubmitRepository(private val api: Wrapper) {

    suspend fun submitMfaRequest(
        userId: String,
        token: String,
        pin: String
    ): Result<*> {
        // Build request parameters with buildFormData
        val params = buildFormData(
            hhk.g_2.a(17), userId,
            hhk.g_2.a(18), token
        ).apply {
            addParam(hhk.g_2.a(19), pin)
        }

        // Execute API call
        val result = api.delegate.fetchPayloadQ(params)

        return when (result) {
            is Result.Success -> {
                // The payload is not cast or unpacked, which is why the method returns Result<*>.
                result.getSuccessResult()
            }
            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}
