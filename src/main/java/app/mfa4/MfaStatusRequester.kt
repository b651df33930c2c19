package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import wrapper.Wrapper

/**
 * Fetches the current MFA status from the backend.
 *
 * Performs a direct request without parameters and returns
 * the response data or failure state.
 */
class MfaStatusRequester(
    val api: Wrapper
) {

    /**
     * Retrieves the MFA status.
     */
    suspend fun fetchMfaStatus(): Result<String> {

        // 🚀 Call API
        return when (val response = api.delegate.fetchMessage()) {

            is Result.Success -> {
                // The success result is passed through getSuccessResult without mapping.
                getSuccessResult(response)
            }

            is Result.Failed -> {
                // API failures are passed through getFailedResult.
                getFailedResult(response)
            }
        }
    }
}
