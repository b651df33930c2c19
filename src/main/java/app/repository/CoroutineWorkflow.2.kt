package app.repository

import app.api.BankingApi
import app.request.ApiRequest
import com.garvanix.android.models.GenerateTokenResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.ProductTypeResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsResponse
import app.net.result.ApiResult
import util.networkErrorMessage
import util.responseErrorMessage
import util.unexpectedErrorMessage

// Suspend functions that call the banking API and map each ApiResult to a Result.
class CoroutineWorkflow(
    @JvmField val api: BankingApi
) {
    /**
     * The success body is returned as is, without a cast; failures use the HTTP, network and
     * unknown mappings below.
     */
    suspend fun uploadMafFile(iqama: ApiRequest): Result<Any> {
        return when (val response = api.uploadMafFileSte(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                // The nullable cast turns a missing body into null, but a body of any other type
                // throws ClassCastException instead of producing a Failed result.
                val body = (response.body as GenericErrorMessageResponse?)
                // A null body still gives callers a non-null empty map, so they never need a null
                // check on errors.
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                // Only status 403 marks the failure as forbidden; 401 and every other status leave
                // it false.
                val isHttpForbidden = response.statusCode == 403
                // errorCode takes precedence over code, and either is turned to text; with
                // errorCode null and code 42 the result is "42", and with both null it is "".
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * On success the body is cast to GenerateTokenResponse and only its data is returned; any
     * other body type throws here.
     */
    suspend fun generateToken(iqama: ApiRequest): Result<Any> {
        return when (val response = api.generateToken(iqama)) {
            is ApiResult.Success -> Result.Success((response.body as GenerateTokenResponse).data)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                // Same error mapping as uploadMafFile, so a change to one branch should be applied
                // to all of them.
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request through submitMafOverseasBoa and returns its body unchanged on success.
     */
    suspend fun getAccountDetails(iqama: ApiRequest): Result<Any> {
        return when (val response = api.submitMafOverseasBoa(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request through submitAdditionalInfoDvcV2; the success body is passed on uncast.
     */
    suspend fun submitRequest2(iqama: ApiRequest): Result<Any> {
        return when (val response = api.submitAdditionalInfoDvcV2(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * On success only the data of a ProductTypeResponse is returned; another body type throws
     * ClassCastException.
     */
    suspend fun getMaoProductsSte(): Result<Any> {
        return when (val response = api.getMaoProductsSte()) {
            is ApiResult.Success -> Result.Success((response.body as ProductTypeResponse).data)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request through submitMaoBoaV2; the success body is passed on uncast.
     */
    suspend fun submitMAOR1Data(iqama: ApiRequest): Result<Any> {
        return when (val response = api.submitMaoBoaV2(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * On success only the data of a ScreenContentsResponse is returned; another body type throws
     * ClassCastException.
     */
    suspend fun getScreenContentsSte(): Result<Any> {
        return when (val response = api.getScreenContents()) {
            is ApiResult.Success -> Result.Success((response.body as ScreenContentsResponse).data)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

}
