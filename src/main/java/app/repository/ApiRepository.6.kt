package app.repository

import app.api.BankingApi
import app.net.result.ApiResult
import app.request.ApiRequest
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.ContactDetailsResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.MAABraleFenCodeResponse
import com.garvanix.android.models.MAOSubmitApplicationData
import com.garvanix.android.models.MAOSubmitResponse
import com.garvanix.android.models.Result

/**
 * Maps each BankingApi call's ApiResult onto Result. Every method uses the same four-branch
 * mapping, so a change to one error branch should be made in all six.
 */
class ApiRepository(private val api: BankingApi) {

    suspend fun activateOnlineCode(otp: String): Result<MAABraleFenCodeData> {
        return when (val apiResult = api.resendMaoOtpSte(otp)) {
            is ApiResult.Success -> {
                // Success data must be a MAABraleFenCodeResponse; any other type throws
                // ClassCastException here, outside the Result mapping.
                val response = apiResult.data as MAABraleFenCodeResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                // Safe cast: a body of any other type, or none, gives null, so the defaults below
                // apply and the message comes only from responseErrorMessage.
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                // A fresh empty map is built per failure, so callers can check for emptiness
                // instead of null.
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                // Any 403 status sets the force-update flag, even when the body is not a
                // GenericErrorMessageResponse.
                val forceForceUpdateDialog = apiResult.code == 403
                // errorCode wins over code when both are present; when both are null, or the body
                // did not parse as GenericErrorMessageResponse, the code is an empty string.
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                // Network failures carry only a message: no validation errors, display type,
                // force-update flag or error code is passed.
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                // Only a message is passed, as for network failures.
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    suspend fun getContactDetails(transactionCode: String) : Result<ContactDetailsData> {
        return when (val apiResult = api.resendMafOacSte(transactionCode)) {
            is ApiResult.Success -> {
                // Success data must be a ContactDetailsResponse, or this cast throws.
                val response = apiResult.data as ContactDetailsResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }


    suspend fun submitApplication2(apiRequest: ApiRequest): Result<MAOSubmitApplicationData> {
        return when (val apiResult = api.submitMaoApplicationV2(apiRequest)) {
            is ApiResult.Success -> {
                // Success data must be a MAOSubmitResponse, or this cast throws.
                val response = apiResult.data as MAOSubmitResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    suspend fun requestActivationCode(transactionCode: String): Result<MAABraleFenCodeData> {
        return when (val apiResult = api.resendMaoOtp(transactionCode)) {
            is ApiResult.Success -> {
                // Same response type as activateOnlineCode, so both return
                // MAABraleFenCodeData.
                val response = apiResult.data as MAABraleFenCodeResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    /**
     * Success data is passed through uncast as Any, so a wrong response type never throws here;
     * callers must check the type themselves.
     */
    suspend fun sendRequest(apiRequest: ApiRequest): Result<Any> {
        return when (val apiResult = api.uploadMaoFileDvc(apiRequest)) {
            is ApiResult.Success -> {
                Result.Success(apiResult.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    /**
     * Returns the upload result uncast, like sendRequest; only the failure branches are shaped.
     */
    suspend fun fetchRawResponse(apiRequest: ApiRequest): Result<Any> {
        return when (val apiResult = api.submitDvcMafAdditionalInfo(apiRequest)) {
            is ApiResult.Success -> {
                Result.Success(apiResult.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }
}
