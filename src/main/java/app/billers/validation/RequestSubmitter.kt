/*
 * Validates two service type ids and four request strings, builds an ApiRequest from them and
 * sends it to the service for GenericUserData. Checks run in order, and the first failure returns
 * its own message with no network call.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import StringLookup.StringTable
import app.util.StringUtils

class RequestSubmitter(private val api: ServiceHolder) {

    suspend fun submitRequest(serviceType1Id: Int, serviceType2Id: Int, requestId: String?,
                              providerId: String?, requestDetails1: String?, requestDetails2: String?): Result<GenericUserData> {
        // Both type ids must be positive; each has separate messages for 0 and for negative
        // values.
        if (serviceType1Id == 0) { return Result.Failed(StringTable.get(3465)); }
        if (serviceType1Id < 0) { return Result.Failed(StringTable.get(3466)); }
        if (serviceType2Id == 0) { return Result.Failed(StringTable.get(3467)); }
        if (serviceType2Id < 0) { return Result.Failed(StringTable.get(3468)); }
        if (StringUtils.isNullOrBlank(requestId)) { return Result.Failed(StringTable.get(3469)); }
        if (StringUtils.isNullOrBlank(providerId)) { return Result.Failed(StringTable.get(3470)); }
        // A providerId containing any letter is refused, so 12A fails here while 120 goes on.
        if (StringUtils.containsLetter(providerId)) { return Result.Failed(StringTable.get(3471)); }
        if (StringUtils.isNullOrBlank(requestDetails1)) { return Result.Failed(StringTable.get(3472)); }

        val apiRequest = ApiRequest().apply {
            addInt(serviceType1Id, StringTable.get(3473))
            addInt(serviceType2Id, StringTable.get(3474))
            addString(StringTable.get(3475), requestId)
            addString(StringTable.get(3476), providerId)
            addString(StringTable.get(3477), requestDetails1)
            // requestDetails2 is never checked, so it may be null or blank when added. The type
            // ids go in through addInt with the value first.
            addString(StringTable.get(3478), requestDetails2)
        }

        return when (val result = api.service.getUserDataByRequest(apiRequest)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
