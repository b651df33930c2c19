package app.repository

import app.api.ApiRequest
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result

// Calls the banking API and turns each API result into a Result; an HTTP 403 marks the failure as blocked.
class ApiRepository(
    private val api: BankingApi
) {

    /**
     * Every method here maps HTTP errors the same way, so change them together. errorCode takes
     * the body's errorCode, then its code, then an empty string. If the body is not a
     * GenericErrorMessageResponse, the error map, display type and code all fall back to empty
     * values rather than null. On success only body.data is returned, not the wrapper.
     */
    suspend fun submitActivationCode(
        nonce: String,
        req: ApiRequest
    ): Result<MAABraleFenCodeData> =
        when (val result = api.submitDvcMaoOac(nonce, req)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    errorMap = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    errorDisplayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isBlocked = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Unlike the methods that unwrap data, success passes the whole response body through as Any?,
     * so callers must cast it themselves. A 403 sets isBlocked whatever the body holds, even when
     * it cannot be parsed as a GenericErrorMessageResponse.
     */
    suspend fun fetchRecord(req: ApiRequest): Result<Any?> =
        when (val result = api.submitDvcMafBoaAdditionalInfo(req)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    errorMap = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    errorDisplayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isBlocked = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Uses the same error mapping as submitActivationCode but calls submitDvcMafOac; success
     * likewise yields body.data.
     */
    suspend fun requestActivationCode(
        nonce: String,
        req: ApiRequest
    ): Result<MAABraleFenCodeData> =
        when (val result = api.submitDvcMafOac(nonce, req)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    errorMap = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    errorDisplayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isBlocked = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * The nonce goes to submitMaoOtp unchanged, and success returns the untyped body rather than a
     * data field.
     */
    suspend fun fetchPayloadByKey(nonce: String, req: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoOtp(nonce, req)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    errorMap = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    errorDisplayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isBlocked = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Success unwraps body.data as ContactDetailsData. Network and unknown failures carry only a
     * message; their error map, display type, code and blocked flag are left to Result.Failed's
     * own defaults.
     */
    suspend fun fetchContactDetails(req: ApiRequest): Result<ContactDetailsData> =
        when (val result = api.submitMafContact(req)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    errorMap = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    errorDisplayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isBlocked = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Returns the raw body on success, like fetchRecord, which calls submitDvcMafBoaAdditionalInfo
     * instead of submitDvcMafBoa.
     */
    suspend fun fetchPayload(req: ApiRequest): Result<Any?> =
        when (val result = api.submitDvcMafBoa(req)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    errorMap = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    errorDisplayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isBlocked = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

}
