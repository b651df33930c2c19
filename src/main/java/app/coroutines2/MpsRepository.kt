/*
 * Turns each MPS-related BankingApi call into a domain Result, mapping the four ApiResult variants
 * in the same way in every method. On success the body is cast to the response type for that call
 * and its data is unwrapped. On an HTTP error the error body is read as a
 * GenericErrorMessageResponse and a detailed Failed is built. Network and unknown errors become a
 * Failed that carries only a message from the shared util helpers. The class keeps no state
 * besides the injected api, so its methods do not depend on each other or on call order.
 */
package app.coroutines2

import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
import app.strings.StringTable
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.GenericUserDataResponse
import com.garvanix.android.models.MFAMPSAResponse
import com.garvanix.android.models.MFAMps
import com.garvanix.android.models.MPSData
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.models.MPSDetailsResponse
import com.garvanix.android.models.MPSResponse
import com.garvanix.android.models.MPSSettingResponse
import com.garvanix.android.models.Result
import java.net.HttpURLConnection

class MpsRepository(private val api: BankingApi) {
    /**
     * Unlike the other methods, a missing display type or error code here falls back to
     * StringTable.getString(35970) instead of an empty string.
     */
    suspend fun fetchMps(): Result<MPSData?> {
        return when (val result = api.getMps()) {
            is ApiResult.Success -> {
                // The cast throws ClassCastException if the api hands back any other body type, so
                // getMps must produce an MPSResponse on success.
                val apiResponse = result.body as MPSResponse
                Result.Success(apiResponse.data)
            }

            is ApiResult.HttpError -> {
                // The nullable cast lets a missing error body through, but another body type would
                // still throw. With a null body, the errors map is empty and the table string
                // fills the other fields. The forbidden flag is true only for code 403, so 401
                // gives false. The error code prefers errorCode over code: errorCode null and code
                // 42 give "42".
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType
                        ?: StringTable.getString(35970),
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: StringTable
                        .getString(35970))
            }

            is ApiResult.NetworkError -> {
                // A transport failure carries only the text that networkErrorMessage derives from
                // the result, with no field errors or code.
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                // Anything ApiResult classifies as unknown is reported only through
                // unexpectedErrorMessage.
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }

    // MPS Settings
    suspend fun fetchMpsSettings(): Result<List<*>?> {
        // The star-projected List<*> leaves element types unchecked, so callers must cast each
        // item themselves.
        return when (val result = api.getMpsSettings()) {
            is ApiResult.Success -> {
                // The cast requires getMpsSettings to return an MPSSettingResponse body on
                // success.
                val apiResponse = result.body as MPSSettingResponse
                Result.Success(apiResponse.data)
            }

            is ApiResult.HttpError -> {
                // From here on, a missing displayType or error code becomes an empty string. For
                // example, an empty error body yields an empty map, "" for both strings, and the
                // 403 check alone.
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType ?: "",
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: "")
            }

            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }

    // Auth MPS
    suspend fun fetchMfaMps(mfaId: String): Result<MFAMps?> {
        // Calls retryMpsAuth with the given mfaId and expects an MFAMPSAResponse body wrapping the
        // MFAMps data.
        return when (val result = api.retryMpsAuth(mfaId)) {
            is ApiResult.Success -> {
                val apiResponse = result.body as MFAMPSAResponse
                Result.Success(apiResponse.data)
            }

            is ApiResult.HttpError -> {
                // Same error mapping as fetchMpsSettings: errorCode wins over code, and both
                // absent gives "".
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType ?: "",
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: "")
            }

            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }

    // MPS User Data
    suspend fun fetchUserData(apiRequest: ApiRequest): Result<GenericUserData> {
        // Sends apiRequest through initializeMpsData. The return type is non-null GenericUserData,
        // so the data of GenericUserDataResponse is passed straight into Success.
        return when (val result = api.initializeMpsData(apiRequest)) {
            is ApiResult.Success -> {
                val apiResponse = result.body as GenericUserDataResponse
                Result.Success(apiResponse.data)
            }

            is ApiResult.HttpError -> {
                // The same HTTP error translation is used, so callers can treat every method's
                // failures uniformly.
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType ?: "",
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: "")
            }

            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }

    // MPS User Data
    suspend fun fetchUserDataById(id: String): Result<GenericUserData> {
        // Looks up user data through retryMps with the given id, parsing the same
        // GenericUserDataResponse shape as fetchUserData.
        return when (val result = api.retryMps(id)) {
            is ApiResult.Success -> {
                val apiResponse = result.body as GenericUserDataResponse
                Result.Success(apiResponse.data)
            }

            is ApiResult.HttpError -> {
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType ?: "",
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: "")
            }

            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }

    suspend fun confirmMps(): Result<Unit> {
        // Wraps api.unlinkMps. The success body is never read, so any body type is accepted and
        // only Unit is returned.
        return when (val result = api.unlinkMps()) {
            is ApiResult.Success -> {
                Result.Success(Unit)
            }

            is ApiResult.HttpError -> {
                // Even though success ignores the body, failures still expose field errors,
                // display type, the 403 flag and the error code.
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType ?: "",
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: "")
            }

            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }

    // MPS retry otp
    suspend fun fetchUserDataByToken(token: String): Result<GenericUserData> {
        // Calls resendMpsOtp with the token and expects the same GenericUserDataResponse body as
        // the other user-data calls.
        return when (val result = api.resendMpsOtp(token)) {
            is ApiResult.Success -> {
                val apiResponse = result.body as GenericUserDataResponse
                Result.Success(apiResponse.data)
            }

            is ApiResult.HttpError -> {
                // A 403 here sets the forbidden flag just as in the other methods, so callers can
                // react to it the same way.
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType ?: "",
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: "")
            }

            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }


    // Process Mps
    suspend fun fetchMpsDetails(id: String, request: ApiRequest): Result<MPSDetailsData?> {
        // Posts the request to processMps for the given id. The nullable MPSDetailsData from an
        // MPSDetailsResponse body is passed through unchanged, so callers must handle null.
        return when (val result = api.processMps(id, request)) {
            is ApiResult.Success -> {
                val apiResponse = result.body as MPSDetailsResponse
                Result.Success(apiResponse.data)
            }

            is ApiResult.HttpError -> {
                // Error details follow the same rules: an empty map, "" strings and the 403 check
                // when the body is absent.
                val errors = result.errorBody as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    errors?.errors ?: HashMap(),
                    errors?.displayType ?: "",
                    result.code == HttpURLConnection.HTTP_FORBIDDEN,
                    errors?.errorCode?.toString() ?: errors?.code?.toString() ?: "")
            }

            is ApiResult.NetworkError -> {
                Result.Failed(
                    networkErrorMessage(result),
                )
            }

            is ApiResult.UnknownError -> {
                // Unknown results end this chain like every other method, so the when stays
                // exhaustive over ApiResult.
                Result.Failed(
                    unexpectedErrorMessage(result),
                )
            }
        }
    }
}
