package app.repository

import app.api.ApiRequest
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.StringLookup
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.ContactDetailsResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

// Calls the banking API and maps each ApiResult to a Result.
class ApiRepository(
    private val api: BankingApi
) {
    /**
     * Calls submitSteMafAdditionalInfoV2. Unlike the other fetch methods, a missing displayType or
     * errorCode takes the looked-up string instead of "".
     */
    suspend fun fetchPayees(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafAdditionalInfoV2(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                // A null body leaves response null, so every field below takes its default. A
                // non-null body of any other type makes this cast throw instead of returning a
                // Failed.
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                // Shared default for both the display type and the error code
                val fallback = StringLookup.getString(12136)
                val displayType = response?.displayType ?: fallback
                // Only status 403 requests a logout; every other HTTP status leaves needsLogout
                // false.
                val needsLogout = (r.code == 403)
                // The numeric errorCode is preferred over code. With errorCode null and code 500
                // the result is "500". The fallback applies only when both are null.
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: fallback
                Result.Failed(
                    message = msg,
                    errors = errors,
                    displayType = displayType,
                    needsLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * Uses the same mapping as fetchPayees, but a missing displayType or errorCode becomes "". An
     * empty string sent by the server looks the same as an absent one.
     */
    suspend fun fetchTransactions(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafBoa(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    errors = errors,
                    displayType = displayType,
                    needsLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * Calls submitSteMafAdditionalInfo, the non-V2 call, with "" defaults on HTTP errors.
     */
    suspend fun fetchStatements(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafAdditionalInfo(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    errors = errors,
                    displayType = displayType,
                    needsLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

  /**
   * Calls submitMafIdInfoRegister; the error mapping matches fetchTransactions.
   */
  suspend fun fetchBeneficiaries(request: ApiRequest): Result<Any> =
    when (val r = api.submitMafIdInfoRegister(request)) {
        is ApiResult.Success -> Result.Success(r.data)
        is ApiResult.HttpError -> {
            val msg = r.responseErrorMessage()
            val response = r.body as GenericErrorMessageResponse?
            val errors = response?.errors ?: hashMapOf<String,List<String>>()
            val displayType = response?.displayType ?: ""
            val needsLogout = (r.code == 403)
            val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
            Result.Failed(
                message = msg,
                errors = errors,
                displayType = displayType,
                needsLogout = needsLogout,
                errorCode = errorCode
            )
        }
        is ApiResult.NetworkError -> Result.Failed(
            message = r.networkErrorMessage()
        )
        is ApiResult.UnknownError -> Result.Failed(
            message = r.unexpectedErrorMessage()
        )
    }


    /**
     * Calls initializeMafRegister; the error mapping matches fetchTransactions.
     */
    suspend fun fetchOffers(request: ApiRequest): Result<Any> =
        when (val r = api.initializeMafRegister(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    errors = errors,
                    displayType = displayType,
                    needsLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * Calls submitSteMafIdInfo; the error mapping matches fetchTransactions.
     */
    suspend fun fetchNotifications(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafIdInfo(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    errors = errors,
                    displayType = displayType,
                    needsLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * This is the only method that unwraps the payload into a typed result. Its HTTP error mapping
     * matches fetchTransactions, with "" defaults.
     */
    suspend fun getContactDetails(request: ApiRequest): Result<ContactDetailsData?> =
        when (val r = api.initializeMaf(request)) {
            is ApiResult.Success -> {
                // The cast throws if the success payload is not a ContactDetailsResponse. A null
                // inner data still yields Success(null), so callers must handle a null value.
                val data = (r.data as ContactDetailsResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    errors = errors,
                    displayType = displayType,
                    needsLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

}
