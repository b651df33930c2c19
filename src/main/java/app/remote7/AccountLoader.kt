/*
 * Fetches MPS settings from the holder's repository and passes the outcome to the success or
 * failure helper.
 */
package app.remote7

import app.di.component.MpsHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class AccountLoader(val api: MpsHolder) {
    suspend fun loadAccount(): Any? {
        // Both Result cases are covered, so no else is needed.
        return when (val result = api.repository.fetchMpsSettings()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
