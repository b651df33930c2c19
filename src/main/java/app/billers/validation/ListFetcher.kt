/*
 * Fetches the current GenericUserData from the service with no arguments or local checks. Success
 * or failure passes through the shared result helpers, and the success value may be null.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ListFetcher(private val api: ServiceHolder) {

    suspend fun fetchList(): Result<GenericUserData?> {
        return when (val result = api.service.getUserData()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
