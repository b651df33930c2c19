package app.billers.validation

import app.collections.MapBuilder2
import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class StatusFlagRequest(private val api: ServiceHolder) {
    suspend fun requestStatusFlag(statusFlag: Boolean): Result<Any> {
        val requestParams = MapBuilder2.build(
            StringLookup.StringTable.get(4114) to 0,
            StringLookup.StringTable.get(4115) to statusFlag
        )
        val result = api.service.getStatusFlag(requestParams)
        when (result) {
            is Result.Success -> return result.successResult
            is Result.Failed -> return result.failedResult
        }
    }
}
