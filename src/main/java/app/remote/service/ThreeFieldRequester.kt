/*
 * Validates three inputs, then calls validateObveTraOac with field1Name as its own argument and
 * field1 and field2 as two query parameters, returning the outcome through the success or failure
 * helper.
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

class ThreeFieldRequester(val service: ObveTraHolder) {

    suspend fun submit(
        field1Name: String?,
        field1: String?,
        field2: String?
    ): Result<Any> {
        // Each null or blank input returns its own Failed result, checked in argument order,
        // before any parameters are built.
        if (StringUtils.isNullOrBlank(field1Name)) {
            return Result.Failed(a(35952))
        }
        if (StringUtils.isNullOrBlank(field1)) {
            return Result.Failed(a(35953))
        }
        if (StringUtils.isNullOrBlank(field2)) {
            return Result.Failed(a(35954))
        }
        val queryParams = ofPairs(a(35955), field1!!, a(35956), field2!!)
        // The cast throws if the holder's repository is not an ObveTraRepository.
        val result = (service.repository as ObveTraRepository).validateObveTraOac(field1Name!!, queryParams)
        return when( result ) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
