/*
 * Submits a request through the repository's api and maps the returned Result through
 * getSuccessResult or getFailedResult, keeping the Result<Unit> type.
 */
package app.activation.result

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import remote.ActivationRepository

class CallB(
    val repository: ActivationRepository
) {
    suspend fun execute(): Result<Unit> {
        return when (val result = repository.api.submitRequest()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
