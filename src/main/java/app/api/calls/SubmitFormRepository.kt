/*
 * Checks the form text, then packs five fields into an ApiRequest for the remote fetchUserData
 * call. The first failing check returns its own fixed message, and no request is sent.
 */
package app.api.calls

import app.api2.RemoteDataSource
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import app.di.ApiContainer

class SubmitFormRepository(val api: ApiContainer) {

    suspend fun submitForm(
        no: Int,
        data: Int,
        title: String,
        alert: String,
        check: Boolean,
    ): Result<Any> {
        // Alert is checked first, so when both strings are blank the alert message is the one
        // returned.
        if (StringUtils.isNullOrBlank(alert)) {
            return Result.Failed(hhk.g_2.a(5725))
        }

        if (StringUtils.isNullOrBlank(title)) {
            return Result.Failed(hhk.g_2.a(5726))
        }

        if (StringUtils.containsLetter(title)) {
            return Result.Failed(hhk.g_2.a(5727))
        }

        val request = ApiRequest()
        // putNumber takes the value before the key, the reverse of putString and putBoolean below.
        request.putNumber(no, hhk.g_2.a(5728))
        request.putNumber(data, hhk.g_2.a(5729))
        request.putString(hhk.g_2.a(5730), title)
        request.putString(hhk.g_2.a(5731), alert)
        request.putBoolean(hhk.g_2.a(5732), check)

        val response = (api.mAPIRemote as RemoteDataSource).fetchUserData(request)

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
