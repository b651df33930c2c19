/*
 * Turns BankingApi calls for the cardless withdrawal endpoints into the app's Result type. Each
 * method makes one API call and matches on its four ApiResult cases. On success it casts the
 * response to the expected wrapper and returns its data. On an HTTP error it builds a
 * Result.Failed from the error body, and network or unknown errors become a Result.Failed carrying
 * only a message. The methods share no state other than the api, and the code requires no
 * particular call order.
 */
package app.remote3

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.Account
import com.garvanix.android.models.AccountListResponse
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.models.CardlessWithdrawalSettingsResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.GenericUserDataResponse
import com.garvanix.android.models.InquiryLogsDataList
import com.garvanix.android.models.InquiryLogsListResponse
import com.garvanix.android.models.Result
import request.ApiRequest
import strings.StringTable

/**
 * Every method goes through this api. The public val lets callers reach the same BankingApi
 * instance.
 */
class AccountRemoteSource(val api: BankingApi) {

    /**
     * The HTTP error branch is the same as in every method below, with one difference. When the
     * body or the field is missing, displayType and errorCode fall back to
     * StringTable.lookup(27157) here, not to an empty string. errorCode takes errorCode first,
     * then code, then the fallback. For example, a body with errorCode null and code 12 gives
     * "12". If the body is null, the safe casts give null, so validation becomes an empty map. A
     * non-null body of another type makes the as cast throw. isForceLogout is true only for status
     * 403, so a 401 gives false.
     */
    suspend fun getCardlessWithdrawalSettings(): Result<CardlessWithdrawalSettings> = when (val res = api.getCardlessWithdrawalSettings()) {
        is ApiResult.Success -> Result.Success((res.response as CardlessWithdrawalSettingsResponse).data)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(res),
            validation = (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            displayType = (res.body as GenericErrorMessageResponse?)?.displayType ?: StringTable.lookup(27157),
            isForceLogout = res.code == 403,
            errorCode = (res.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: StringTable.lookup(27157)
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }

    /**
     * Despite its name, this calls api.deleteCardlessRecord with the given request. On success the
     * response payload is ignored and Unit is returned. Callers learn only whether the call
     * succeeded, or the error fields if it did not.
     */
    suspend fun postRequest(path: ApiRequest): Result<Unit> = when (val res = api.deleteCardlessRecord(path)) {
        is ApiResult.Success -> Result.Success(Unit)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(res),
            validation = (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            displayType = (res.body as GenericErrorMessageResponse?)?.displayType ?: "" ,
            isForceLogout = res.code == 403,
            errorCode = (res.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }

    /**
     * The request map goes to api.getCardlessAccounts unchanged. On success the response must be
     * an AccountListResponse, or the cast throws, and its data list is returned.
     */
    suspend fun getAccountList(request: Map<String, Any>): Result<List<Account>> = when (val res = api.getCardlessAccounts(request)) {
        is ApiResult.Success -> Result.Success((res.response as AccountListResponse).data)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(res),
            validation = (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            displayType = (res.body as GenericErrorMessageResponse?)?.displayType ?: "" ,
            isForceLogout = res.code == 403,
            errorCode = (res.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }

    /**
     * This passes the request to api.getCardlessInquiryLogs. On success it returns the data of the
     * InquiryLogsListResponse. Empty-string fallbacks apply to displayType and errorCode on HTTP
     * errors.
     */
    suspend fun getInquiryLogs(path: ApiRequest): Result<InquiryLogsDataList> = when (val res = api.getCardlessInquiryLogs(path)) {
        is ApiResult.Success -> Result.Success((res.response as InquiryLogsListResponse).data)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(res),
            validation = (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            displayType = (res.body as GenericErrorMessageResponse?)?.displayType ?: "" ,
            isForceLogout = res.code == 403,
            errorCode = (res.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }

    /**
     * This calls api.submitCardlessWithdrawal, not a read endpoint. On success it returns the data
     * of a GenericUserDataResponse, the same payload type as the next two methods.
     */
    suspend fun getUserData(path: ApiRequest): Result<GenericUserData> = when (val res = api.submitCardlessWithdrawal(path)) {
        is ApiResult.Success -> Result.Success((res.response as GenericUserDataResponse).data)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(res),
            validation = (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            displayType = (res.body as GenericErrorMessageResponse?)?.displayType ?: "" ,
            isForceLogout = res.code == 403,
            errorCode = (res.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }
    /**
     * This takes no arguments and calls api.inquiryActiveCardlessWithdrawal. On success it unwraps
     * GenericUserDataResponse.data.
     */
    suspend fun getUserProfile(): Result<GenericUserData> = when (val res = api.inquiryActiveCardlessWithdrawal()) {
        is ApiResult.Success -> Result.Success((res.response as GenericUserDataResponse).data)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(res),
            validation = (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            displayType = (res.body as GenericErrorMessageResponse?)?.displayType ?: "" ,
            isForceLogout = res.code == 403,
            errorCode = (res.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }
    /**
     * The id and the request are passed to api.processCardlessWithdrawal in that order. On success
     * the GenericUserDataResponse data is returned. On a 403 response, isForceLogout is set as in
     * the other methods.
     */
    suspend fun getUserDataById(id: String, path: ApiRequest): Result<GenericUserData> = when (val res = api.processCardlessWithdrawal(id, path)) {
        is ApiResult.Success -> Result.Success((res.response as GenericUserDataResponse).data)
        is ApiResult.HttpError -> Result.Failed(
            message = responseErrorMessage(res),
            validation = (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            displayType = (res.body as GenericErrorMessageResponse?)?.displayType ?: "" ,
            isForceLogout = res.code == 403,
            errorCode = (res.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: "",
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }

}
