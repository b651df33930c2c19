/*
 * Fetches the UITFEnrolled record through the remote getUitfEnrolled call and hands either outcome
 * to its matching helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.UITFEnrolled
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class FetchSummaryRepository(val api: ApiContainer) {

    suspend fun fetchSummary(): Result<UITFEnrolled> {
        val response = (api.mAPIRemote as RemoteDataSource).getUitfEnrolled()

        // Both branches must yield Result<UITFEnrolled> to match the declared return type.
        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
