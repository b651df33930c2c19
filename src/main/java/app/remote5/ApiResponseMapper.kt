/*
 * Turns each BankingApi call into a Result, so callers never handle ApiResult or HTTP error bodies
 * themselves. Every public method makes one suspend call and branches on four ApiResult cases.
 * Success yields Unit, body.data, body.message or the whole body, depending on the method. An HTTP
 * error becomes Result.Failed, filled from a GenericErrorMessageResponse body when there is one.
 * Network and unknown errors carry only a message. The class holds no mutable state, so calls need
 * no order; the last four methods simply forward to earlier ones.
 */
package app.remote5

import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
import app.strings.StringLookup
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.FavoriteData
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.MFANonTransAuthResponse
import com.garvanix.android.models.SortBillerForm
import com.garvanix.android.models.SortPayeeForm
import com.garvanix.android.models.User

/**
 * Calls the banking API and maps each ApiResult to a Result.
 */
class ApiResponseMapper(private val api: BankingApi) {

    /**
     * String id passed to StringLookup.getString, and only from addFavoriteBiller's HTTP-error
     * branch; every other method falls back to an empty string instead. The lookup runs again on
     * each such failure, since only the id is stored.
     */
    private val defaultTextId = 30011

    /**
     * Success carries no payload, so callers learn only whether the biller was added. Failures
     * differ from the other methods only in their fallback text: displayType and errorCode default
     * to the looked-up string rather than "".
     */
    suspend fun addFavoriteBiller(
        id: Int, index: Int
    ): Result<Unit> {
        // The when binds the ApiResult to d so each branch can read code, body or the message
        // helpers through a smart cast.
        return when (val d = api.addFavoriteBiller(id, index)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                // as? gives null when the error body is missing or of another type. Every
                // errorResponse?. read below then falls back: no validation entries, the default
                // text and no server error code.
                val errorResponse = d.body as? GenericErrorMessageResponse
                // Looked up once and used as fallback for both display type and error code
                val defaultText = StringLookup.getString(defaultTextId)
                // isForceLogout is true only for status 403; 401 or 500 leave it false. errorCode
                // prefers errorCode, then code, then the default text. A body with errorCode null
                // and code 42 yields "42"; a body with neither, or no usable body, yields the
                // looked-up string.
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: defaultText,
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString()
                        ?: errorResponse?.code?.toString()
                        ?: defaultText
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Same mapping as addFavoriteBiller, but a missing displayType or error code becomes "" rather
     * than looked-up text.
     */
    suspend fun favoriteFundTransferPayee(
        id: Int, index: Int
    ): Result<Unit> {
        return when (val d = api.favoriteFundTransferPayee(id, index)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                // A non-matching or absent body makes errorResponse null, so validation falls back
                // to an empty new HashMap and the strings to "".
                val errorResponse = d.body as? GenericErrorMessageResponse
                // The message always comes from responseErrorMessage on the HTTP error itself, so
                // it is set even when the body could not be read.
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Takes only the favorite id; success again carries Unit.
     */
    suspend fun deleteFavorite(id: Int): Result<Unit> {
        return when (val d = api.deleteFavorite(id)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                // The same safe cast and fallbacks as above, so a 403 with an unreadable body
                // still sets isForceLogout.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Success returns body.data, the list of favorites.
     */
    suspend fun getFavoritesDvc(cbsUserId: String): Result<List<FavoriteData>> {
        // cbsUserId is forwarded unchanged; on success the list is taken from body.data, so the
        // response wrapper is dropped.
        return when (val d = api.getFavoritesDvc(cbsUserId)) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // Cast failure leaves errorResponse null, and the failure then holds only the
                // message, the 403 flag and empty fallbacks.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Takes no arguments and calls api.getFavorites. It returns the same List<FavoriteData> shape
     * as getFavoritesDvc, unwrapped from body.data.
     */
    suspend fun getAllFavorites(): Result<List<FavoriteData>> {
        return when (val d = api.getFavorites()) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // The HTTP-error mapping is identical to the other favorite calls: errorCode
                // first, then code, then "".
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request to api.initializeSavedBiller and unwraps body.data as a User.
     */
    suspend fun initializeSavedBiller(
        request: ApiRequest
    ): Result<User> {
        return when (val d = api.initializeSavedBiller(request)) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // If the error body matches, its errors map becomes the validation entries;
                // otherwise callers get an empty map rather than null.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Fund-transfer counterpart of initializeSavedBiller: the same request type in and User out,
     * from body.data.
     */
    suspend fun initializeFundTransferPayee(
        request: ApiRequest
    ): Result<User> {
        return when (val d = api.initializeFundTransferPayee(request)) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // The same HTTP-error handling; only status 403 marks the failure for forced
                // logout.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * The token is forwarded unchanged, and a success unwraps body.data as a User. fetchUser below
     * forwards here.
     */
    suspend fun resendSavedBillerOtp(token: String): Result<User> {
        return when (val d = api.resendSavedBillerOtp(token)) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // With no matching body, displayType and errorCode both end up as "".
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Same shape as resendSavedBillerOtp but against the fund-transfer endpoint; fetchProfile
     * below forwards here.
     */
    suspend fun resendFundTransferOtp(token: String): Result<User> {
        return when (val d = api.resendFundTransferOtp(token)) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // An errorCode present in the body wins over code, even when both are set.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * The list is passed as given; success returns body.message, a String, rather than body.data.
     */
    suspend fun sortBillers(request: ArrayList<SortBillerForm>): Result<String> {
        return when (val d = api.sortBillers(request)) {
            is ApiResult.Success -> Result.Success(d.body.message)
            is ApiResult.HttpError -> {
                // The failure mapping does not depend on what the sort request contained.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Payee counterpart of sortBillers; success likewise yields body.message.
     */
    suspend fun sortPayees(request: ArrayList<SortPayeeForm>): Result<String> {
        return when (val d = api.sortPayees(request)) {
            is ApiResult.Success -> Result.Success(d.body.message)
            is ApiResult.HttpError -> {
                // A body of another type leaves validation as an empty map and both strings as "".
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Success returns the whole body.
     */
    suspend fun authSavedBillerNonTrans(
        request: ApiRequest
    ): Result<MFANonTransAuthResponse> {
        // Unlike the data-unwrapping calls, success passes the whole response body through as
        // MFANonTransAuthResponse.
        return when (val d = api.authSavedBillerNonTrans(request)) {
            is ApiResult.Success -> Result.Success(d.body)
            is ApiResult.HttpError -> {
                // Failure handling matches the other calls, so callers of the auth step check the
                // same Result.Failed fields.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Sends both the token and the request. Success unwraps body.data as GenericUserData.
     * updateUserData below forwards here with the same arguments.
     */
    suspend fun processSavedBiller(
        token: String, request: ApiRequest
    ): Result<GenericUserData> {
        return when (val d = api.processSavedBiller(token, request)) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // The cast and fallbacks are the same as in every other HTTP-error branch.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Like authSavedBillerNonTrans, success carries the whole body.
     */
    suspend fun authNonTransV3(
        request: ApiRequest
    ): Result<MFANonTransAuthResponse> {
        // Same result type and mapping as authSavedBillerNonTrans but calls api.authNonTransV3;
        // fetchPayload below forwards here.
        return when (val d = api.authNonTransV3(request)) {
            is ApiResult.Success -> Result.Success(d.body)
            is ApiResult.HttpError -> {
                // Missing or foreign error bodies give empty validation and "" codes.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    /**
     * Fund-transfer counterpart of processSavedBiller. It takes a token and a request and unwraps
     * body.data. None of the forwarding methods below call it.
     */
    suspend fun processFundTransferPayee(
        token: String, request: ApiRequest
    ): Result<GenericUserData> {
        return when (val d = api.processFundTransferPayee(token, request)) {
            is ApiResult.Success -> Result.Success(d.body.data)
            is ApiResult.HttpError -> {
                // Only the message, the 403 flag and the body fields differ between HTTP failures;
                // network and unknown errors set the message alone.
                val errorResponse = d.body as? GenericErrorMessageResponse
                Result.Failed(
                    message = d.responseErrorMessage(),
                    validation = errorResponse?.errors ?: hashMapOf(),
                    displayType = errorResponse?.displayType ?: "",
                    isForceLogout = d.code == 403,
                    errorCode = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = d.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = d.unexpectedErrorMessage())
        }
    }

    // The names app.billing.api's OTP calls give these requests (through repository.DashboardFragment).

    /** The add-biller OTP confirmation (CredentialFormSubmitter). */
    suspend fun updateUserData(token: String, request: ApiRequest): Result<GenericUserData> = processSavedBiller(token, request)

    /** A new add-payee OTP (UserFetcher). */
    suspend fun fetchProfile(token: String): Result<User> = resendFundTransferOtp(token)

    /** A new add-biller OTP (UserProfileFetcher). */
    suspend fun fetchUser(token: String): Result<User> = resendSavedBillerOtp(token)

    /** The non-transactional MFA authorisation (MfaAuthRequester). */
    suspend fun fetchPayload(request: ApiRequest): Result<MFANonTransAuthResponse> = authNonTransV3(request)
}
