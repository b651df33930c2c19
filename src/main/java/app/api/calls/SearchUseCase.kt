/*
 * Requests the redemption COP list for a query and passes successful data on, reshaping failures
 * into a new Result.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import com.garvanix.android.models.RedemptionCOPListData
import com.garvanix.android.models.Result

class SearchUseCase(
    private val api: ApiContainer
) {
    suspend fun run(query: String): Result<RedemptionCOPListData> {
        // Blank queries such as "" or "   " fail locally without a network call.
        if (query.isNullOrBlank()){
            return Result.Failed(StringTable.get(36035))
        }
        return when (val result = (api.remote as RemoteDataSource).getRedemptionCopList(query)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Failed -> {
                // Field validation errors take precedence: when any are present, only they and the
                // force-logout flag are kept, and message and displayType are dropped. Otherwise
                // those two fields carry over instead.
                if (result.validation.isNotEmpty()) {
                    return Result.Failed(validation = result.validation, isForceLogout = result.isForceLogout)
                }

                Result.Failed(
                    message = result.message,
                    displayType = result.displayType,
                    isForceLogout = result.isForceLogout
                )
            }
            else -> Result.Failed(StringTable.get(36036))
        }
    }
}
