/*
 * Validates three inputs and calls lookupTransferValue, passing field1Name as its own argument and
 * only field1 and field2 as query parameters, then returns the outcome through the success or
 * failure helper.
 */
package app.remote.service

import account.requests.QueryParams.ofPairs
import app.util.StringUtils
import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import hhk.g_2.a

class ThreeFieldLookupRequester(val service: ObveTraHolder) {

    suspend fun submitLookup(
        field1Name: String?,
        field1: String?,
        field2: String?
    ): Result<Any?> {
        // Checks run in argument order, so the first null or blank input decides which Failed
        // result is returned, and no request is sent.
        if (StringUtils.isNullOrBlank(field1Name)) {
            return Result.Failed(a(35997))
        }
        if (StringUtils.isNullOrBlank(field1)) {
            return Result.Failed(a(35998))
        }
        if (StringUtils.isNullOrBlank(field2)) {
            return Result.Failed(a(35999))
        }
        val queryParams = ofPairs(a(36000), field1!!, a(36001), field2!!)
        val result = (service.repository as ObveTraRepository).lookupTransferValue(field1Name!!, queryParams)
        return when( result ) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
