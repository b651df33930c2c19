/*
 * Requests disclaimer records from the remote source with one fixed parameter and returns the list
 * outcome through the success or failure helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class FetchCountRepository(val api: ApiContainer) {

    suspend fun fetchCount(): Result<List<DisclaimerData>> {
        // Single-entry parameter map whose value is fixed at 0.
        val params = mapOf(
            hhk.g_2.a(35307) to 0,
        )

        val response = (api.mAPIRemote as RemoteDataSource).getDisclaimers(params)

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
