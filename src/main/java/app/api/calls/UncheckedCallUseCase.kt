/*
 * Fetches the settlement account list without arguments or input checks and returns the outcome
 * mapped through getSuccessResult or getFailedResult.
 */
package app.api.calls

import app.di.ApiContainer
import com.garvanix.android.models.Result
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class UncheckedCallUseCase(private val client: ApiContainer) {

    suspend fun fetchUnchecked(): Result<List<SettlementAccountData>> {
        // The class keeps no state, so every call goes to the remote data source again.
        when (val result = client.remoteDataSource.getSettlementAccounts()) {
            is Result.Success -> {
                return getSuccessResult(result)
            }
            is Result.Failed -> {
                return getFailedResult(result)
            }
        }
    }
}
