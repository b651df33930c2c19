/*
 * Sends a from and till pair to the remote validateAccountByIds call and returns the Boolean
 * outcome via the matching helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class QueryRangeRepository(val api: ApiContainer) {

    suspend fun queryRange(from: Int, till: Int): Result<Boolean> {
        if (from.toString().isEmpty()) {
            return Result.Failed(hhk.g_2.a(1725))
        }

        if (till.toString().isEmpty()) {
            return Result.Failed(hhk.g_2.a(1726))
        }

        // Both numbers reach the remote call unchanged; no ordering between from and till is
        // enforced here.
        val response = (api.mAPIRemote as RemoteDataSource).validateAccountByIds(from, till)

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
