package app.repository

import app.api.BankingApi
import app.net.result.ApiResult
import app.request.ApiRequest
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.MAABraleFenCodeResponse
import com.garvanix.android.models.Result

// Suspend helpers that call the banking API and map its ApiResult onto a Result.
class CoroutineWorkflow(val api: BankingApi) {

    /**
     * Sends the request with the session token and maps every ApiResult variant onto a Result, so
     * callers never see ApiResult directly. Network and unknown errors carry only a message.
     */
    suspend fun submitRequest(token: String, request: ApiRequest): Result<*> {
        return when (val result = api.submitMafOtp(token, request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                // The nullable cast yields null for an empty body but throws if the body is some
                // other non-null type.
                val err = (result.body as GenericErrorMessageResponse?)
                // An empty map stands in for missing field errors, so callers need not null-check.
                val errors = err?.errors ?: hashMapOf()
                // A missing display type becomes an empty string rather than null.
                val displayType = err?.displayType ?: ""
                // Only status 403 marks the session as unknown. Other HTTP errors, such as 401,
                // leave this false.
                val isUnknownSession = result.statusCode == 403
                // Prefers errorCode over code. If both are absent or the body is null, this is an
                // empty string.
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Same mapping as submitRequest, but the call takes no token.
     */
    suspend fun fetchResult(request: ApiRequest): Result<*> {
        return when (val result = api.submitDvcMafBoaEdit(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Unlike the other helpers, success returns only the response's data field, not the whole
     * body.
     */
    suspend fun fetchActivationData(
        token: String,
        request: ApiRequest
    ): Result<*> {
        return when (val result = api.submitMaoOac(token, request)) {
            is ApiResult.Success -> {
                // Casts without a null check. A null or differently typed body throws here.
                val data = (result.body as MAABraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Same mapping as submitRequest, but the call takes no token.
     */
    suspend fun fetchStatus(request: ApiRequest): Result<*> {
        return when (val result = api.initializeMafDvc(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Same mapping as submitRequest, with the token passed through.
     */
    suspend fun submitForResult(
        token: String,
        request: ApiRequest
    ): Result<*> {
        return when (val result = api.submitMaoOtpSte(token, request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Same mapping as submitRequest for the upload call, with no token.
     */
    suspend fun loadResult(request: ApiRequest): Result<*> {
        return when (val result = api.uploadMafFile(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Same as fetchActivationData against a different endpoint. Success yields only the data
     * field.
     */
    suspend fun submitActivationData(
        token: String,
        request: ApiRequest
    ): Result<*> {
        return when (val result = api.submitMafOac(token, request)) {
            is ApiResult.Success -> {
                val data = (result.body as MAABraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

}
