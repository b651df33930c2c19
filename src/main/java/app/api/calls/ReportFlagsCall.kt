/*
 * Builds a request from four optional flag values and sends it to fetch client enrollment details.
 * Only flags equal to 1 are added, and the response comes back as a Result of enrollment data.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.EnrollClientDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

class ReportFlagsCall(
    private val service: ApiContainer
) {
    /**
     * For example, (1, 0, null, 1) adds only the first and fourth entries, each holding the value
     * 1.
     */
    suspend fun reportFlags(
        checkbox1: Int?,
        checkbox2: Int?,
        checkbox3: Int?,
        checkbox4: Int?
    ): Result<EnrollClientDetailsData> {
        // Every flag set to 1 is sent
        val request = ApiRequest()
            .apply {
                // If none equals 1, including when all are null, the request is sent with no flag
                // at all.
                if (checkbox1 == 1) putNumber(checkbox1, hhk.g_2.a(34641))
                // Each flag goes under its own name argument, so set flags never overwrite one
                // another in the request.
                if (checkbox2 == 1) putNumber(checkbox2, hhk.g_2.a(34642))
                if (checkbox3 == 1) putNumber(checkbox3, hhk.g_2.a(34643))
                if (checkbox4 == 1) putNumber(checkbox4, hhk.g_2.a(34644))
            }

        // The request is sent even when it holds no flags, so the server decides how to handle an
        // empty set.
        val response = (service.apiService as RemoteDataSource).getEnrollClientDetails(request)

        return when (response) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }
    }
}
