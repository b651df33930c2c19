package app.repository

import app.api.BankingApi
import app.core.ApiRequest
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.ProductType
import com.garvanix.android.models.ProductTypeResponse
import com.garvanix.android.models.Result
import javax.inject.Inject

/**
 * Maps the API's ApiResult values into the app's Result wrapper.
 * A 403 response is reported with isMaintenanceFailure set.
 */
class ApiRepository @Inject constructor(
    private val api: BankingApi
) {
    /**
     * Only the data list of the response is kept. It may be null and may contain null entries, so
     * callers must handle both.
     */
    suspend fun getProductTypes2(): Result<List<ProductType?>?> =
        when (val result = api.getMaoProducts()) {
            is ApiResult.Success -> Result.Success((result.body as ProductTypeResponse).data)
            is ApiResult.HttpError -> {
                // The nullable cast accepts a missing body. In that case errors becomes an empty
                // map, and displayType and errorCode become empty strings. errorCode is preferred
                // over code, and "" is used when neither is set. Only status 403 sets
                // isMaintenanceFailure; every other HTTP error leaves it false.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isMaintenanceFailure = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Unlike getProductTypes2, the success body is passed on uncast as Any?, so callers must cast
     * it themselves. Failures are mapped exactly as in getProductTypes2.
     */
    suspend fun submitRequest(request: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoAdditionalInfoV2(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                // A 403 counts as maintenance here too, so a caller can tell it apart from other
                // HTTP errors.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isMaintenanceFailure = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Success body is returned as is; failures follow the same mapping as the methods above.
     */
    suspend fun submitQuery(request: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoBoaV3(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isMaintenanceFailure = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Success body is returned as is; failures follow the same mapping as the methods above.
     */
    suspend fun submitAdditionalInfo(request: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoAdditionalInfoSte(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isMaintenanceFailure = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Success body is returned as is; failures follow the same mapping as the methods above.
     */
    suspend fun submitSession(request: ApiRequest): Result<Any?> =
        when (val result = api.submitSteMaoIdInfo(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isMaintenanceFailure = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Success body is returned as is; failures follow the same mapping as the methods above.
     */
    suspend fun submitTransfer(request: ApiRequest): Result<Any?> =
        when (val result = api.submitOverseasBoa(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isMaintenanceFailure = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * The request goes through getSteMaoIdInfo. The success body is returned uncast, and failures
     * are mapped as above.
     */
    suspend fun submitUpdate(request: ApiRequest): Result<Any?> =
        when (val result = api.getSteMaoIdInfo(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isMaintenanceFailure = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

}
