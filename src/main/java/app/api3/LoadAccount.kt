/*
 * Loads the validation list from the repository with no input. It returns the list as a
 * Result<ListOfValidationData> after passing it through the helper that matches its case.
 */
package app.api3

import app.di.ApiServiceHolder

import app.repository.ApiRepository
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Calls ApiRepository.fetchValidationList() without arguments and unwraps the result.
 */
class LoadAccount(private val api: ApiServiceHolder) {

    suspend fun loadAccount(): Result<ListOfValidationData> {
        val raw = (api.repository as ApiRepository).fetchValidationList()

        // With no else branch, this when compiles only while Success and Failed are the only
        // subtypes of Result.
        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
