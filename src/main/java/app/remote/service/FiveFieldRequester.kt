/*
 * Checks five nullable inputs, then sends all of them as query parameters through the repository's
 * validateQr call and returns its success or failure through the matching helper.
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

class FiveFieldRequester(val service: ObveTraHolder) {
    suspend fun submitFive(
        field1Name: String?,
        field1: String?,
        field2: String?,
        field3Name: String?,
        field3: String?
    ): Result<Any> {
        // The first null or blank input, checked in argument order, ends the call with its own
        // Failed result before any parameters are built.
        if (StringUtils.isNullOrBlank(field1Name)) {
            return Result.Failed(a(36041))
        }
        if (StringUtils.isNullOrBlank(field1)) {
            return Result.Failed(a(36042))
        }
        if (StringUtils.isNullOrBlank(field2)) {
            return Result.Failed(a(36043))
        }
        if (StringUtils.isNullOrBlank(field3Name)) {
            return Result.Failed(a(36044))
        }
        if (StringUtils.isNullOrBlank(field3)) {
            return Result.Failed(a(36045))
        }
        // The !! assertions cannot fail here because each value passed a blank check above;
        // ofPairs seeds the first two keys and add appends the other three.
        val queryParams = ofPairs(a(36046), field1Name!!, a(36047), field1!!)
        queryParams.add( a(36048), field2!!)
        queryParams.add( a(36049), field3Name!!)
        queryParams.add( a(36050), field3!!)
        // The cast throws if the holder's repository is not an ObveTraRepository.
        val result = (service.repository as ObveTraRepository).validateQr(queryParams)
        return when( result ) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
