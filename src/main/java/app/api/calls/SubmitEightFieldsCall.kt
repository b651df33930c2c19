/*
 * Checks that the retail code is present, then packs nine values into query parameters and fetches
 * generic user data with them. A blank retail code fails before any network call.
 */
package app.api.calls

import app.di.ApiContainer
import account.requests.QueryParams
import app.api2.RemoteDataSource
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SubmitEightFieldsCall(
    private val service: ApiContainer
) {

    suspend fun submitEightFields(
        retailCode: String,
        cao: String,
        accountNumber: String,
        applicantName: String,
        accountNumber2: String,
        employeeId: String,
        oldClientId: String,
        CNIC: String,
        bsrCode: String
    ): Result<GenericUserData> {

        // Only retailCode is checked. The other eight values are sent even when blank. Calling
        // toString on a String returns the same text.
        if (StringUtils.isNullOrBlank(retailCode.toString())) {
            // Returns early, so no query is built and the remote source is not called.
            return Result.Failed(hhk.g_2.a(8612))
        }

        // The first two pairs seed the parameters, and the remaining seven are added one at a time
        // below.
        val queryParams = QueryParams.ofPairs(
            hhk.g_2.a(8613), retailCode,
            hhk.g_2.a(8614), cao
        )

        // Each value has its own name argument, so no value replaces another.
        queryParams.put(hhk.g_2.a(8615), accountNumber)
        queryParams.put(hhk.g_2.a(8616), applicantName)
        queryParams.put(hhk.g_2.a(8617), accountNumber2)
        queryParams.put(hhk.g_2.a(8618), employeeId)
        queryParams.put(hhk.g_2.a(8619), oldClientId)
        queryParams.put(hhk.g_2.a(8620), CNIC)
        queryParams.put(hhk.g_2.a(8621),bsrCode)


        // Success goes to getSuccessResult and Failed to getFailedResult.
        return when (val response = (service.apiService as RemoteDataSource).fetchGenericUserByQuery(queryParams)) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }
    }
}
