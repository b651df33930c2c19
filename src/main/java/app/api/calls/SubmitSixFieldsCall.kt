/*
 * Validates the tenant and retail codes, builds a request with the remaining fields, passes the
 * request to RequestLogger, and fetches generic user data. Each failed check returns its own
 * Failed message before any request exists.
 */
package app.api.calls

import app.logging.RequestLogger
import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

class SubmitSixFieldsCall(
    private val service: ApiContainer
) {

    suspend fun submitSixFields(
        pageId: Int,
        tenantCode: String,
        retailCode: String,
        cao: String,
        accountType: String,
        accountNumber: String
    ): Result<GenericUserData> {

        // The checks run in order and stop at the first one that fails, so a blank tenant code
        // hides any retail code problem.
        if (StringUtils.isNullOrBlank(tenantCode)) return Result.Failed(hhk.g_2.a(7714))
        if (StringUtils.isNullOrBlank(retailCode)) return Result.Failed(hhk.g_2.a(7715))
        // For example, a retail code such as "12A4" stops here if containsLetter reports a letter.
        if (StringUtils.containsLetter(retailCode)) return Result.Failed(hhk.g_2.a(7716))

        val request = ApiRequest().apply {
            // pageId and tenantCode are not put into the request by this code. They go to
            // RequestLogger.record along with the request being built.
            RequestLogger.record(pageId, this, hhk.g_2.a(7717), hhk.g_2.a(7718), tenantCode)
            put(hhk.g_2.a(7719), retailCode)
            put(hhk.g_2.a(7720), cao)
            put(hhk.g_2.a(7721), accountType)
            put(hhk.g_2.a(7722), accountNumber)
        }

        // The request holds the four fields put above when it is sent.
        return when (val response = (service.apiService as RemoteDataSource).fetchGenericUser(request)) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }
    }
}
