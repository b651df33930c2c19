/*
 * Fetches data for one key string from the repository. It returns the output of whichever
 * unwrapping helper matches the Result case.
 */
package app.api3

import app.di.ApiServiceHolder

import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Passes a key to ApiRepository.fetchListIds2() and unwraps the result.
 */
class FetchByKey(private val api: ApiServiceHolder) {

    suspend fun fetchByKey(id: String): Any? {
        // The cast throws ClassCastException when the holder's repository is not an ApiRepository.
        val raw = (api.repository as ApiRepository).fetchListIds2(id)

        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
