/*
 * Turns the API's ApiResult for two profile endpoints into the app's Result type. Success yields
 * the body's data; an HTTP error yields Failed with message, validation errors, display type and
 * error code, and sets forced logout only for status 403; network and unknown errors yield Failed
 * with a message alone.
 */
package app.profile2

import app.api.BankingApi
import app.net.result.ApiResult
import app.strings.StringLookup
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ProfileData
import com.garvanix.android.models.Result

class ProfileRepository(val api: BankingApi) {

    /**
     * When the body has no errorCode its code field is used, and a looked-up string fills in when
     * both are missing.
     */
    suspend fun fetchProfile(dvcId: String): Result<ProfileData> = when (val r = api.getDvcProfile(dvcId)) {
        is ApiResult.Success -> Result.Success(r.body.data)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(r),
            validation = r.body?.errors ?: hashMapOf(),
            displayType = r.body?.displayType ?: StringLookup.lookup(37974),
            isForceLogout = r.code == 403,
            errorCode = r.body?.errorCode?.toString() ?: r.body?.code?.toString() ?: StringLookup.lookup(37974),
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
    }

    /**
     * Same mapping as fetchProfile but for api.getProfile(), with empty strings as the fallback
     * for display type and error code.
     */
    suspend fun fetchCurrentProfile(): Result<ProfileData> = when (val r = api.getProfile()) {
        is ApiResult.Success   -> Result.Success(r.body.data)
        is ApiResult.HttpError -> Result.Failed(
            message       = responseErrorMessage(r),
            validation        = r.body?.errors ?: hashMapOf(),
            displayType   = r.body?.displayType ?: "",
            isForceLogout = r.code == 403,
            errorCode     = r.body?.errorCode?.toString() ?: r.body?.code?.toString() ?: ""
        )
        is ApiResult.NetworkError  -> Result.Failed(networkErrorMessage(r))
        is ApiResult.UnknownError  -> Result.Failed(unexpectedErrorMessage(r))
    }
}
