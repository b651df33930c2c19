/*
 * Passes one string straight to the repository's fetchOverseasBranches and returns the helper
 * output for its Result case. No request object is built.
 */
package app.api3

import app.di.ApiServiceHolder

import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Passes a single string to ApiRepository.fetchOverseasBranches() and unwraps the result.
 */
class SubmitOneString(private val api: ApiServiceHolder) {

    suspend fun submitOneString(value: String): Any? {
        // value is passed on unchecked, whether blank or not.
        val raw = (api.repository as ApiRepository).fetchOverseasBranches(value)

        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
