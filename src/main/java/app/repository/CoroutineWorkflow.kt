package app.repository

import app.api.BankingApi
import app.net.result.ApiResult
import app.request.ApiRequest
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.BOABranchesResponse
import com.garvanix.android.models.GenerateRefNoData
import com.garvanix.android.models.GenerateRefNoResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.ListIDResponse
import com.garvanix.android.models.MAOSubmitApplicationData
import com.garvanix.android.models.MAOSubmitResponse
import com.garvanix.android.models.OACRegisteredData
import com.garvanix.android.models.RegisteredInitialInfoDataResponse
import com.garvanix.android.models.Result

// Holds the API calls that fetch registration, list, branch, response and
// reference data and turn each ApiResult into a Result for the caller.
class CoroutineWorkflow(
    private val api: BankingApi,
) {

    suspend fun fetchRegisteredInitialInfo(
        request: ApiRequest
    ): Result<OACRegisteredData> {
        // Success casts the value to RegisteredInitialInfoDataResponse with no null check, so a
        // null or differently typed value throws rather than becoming Failed.
        val result = api.confirmMaoEkycDetails(request)
        // This when has no else branch, so it must cover every ApiResult subtype. Adding a subtype
        // stops each of these methods compiling until it is handled.
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as RegisteredInitialInfoDataResponse).data)
            is ApiResult.HttpError -> {
                // A null body stays null and gives an empty errors map and an empty displayType. A
                // non-null body of any other type throws ClassCastException instead of returning
                // Failed. The code field prefers errorCode and falls back to code. orEmpty applies
                // only to that fallback, so code is the empty string when both are null and is
                // never null. Only status 403 sets isServerErr.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    msg = responseErrorMessage(result),
                    errors = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isServerErr = result.code == 403,
                    code = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError ->
                Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError ->
                Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The list is star-projected, so callers must check each element's type themselves.
     */
    suspend fun fetchListIds(
        id: String
    ): Result<List<*>> {
        val result = api.getMafListOfIds(id)
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as ListIDResponse).data)
            is ApiResult.HttpError -> {
                // The error mapping is the same as in fetchRegisteredInitialInfo. A change to one
                // copy needs the same change in every method.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    msg = responseErrorMessage(result),
                    errors = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isServerErr = result.code == 403,
                    code = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError ->
                Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError ->
                Result.Failed(unexpectedErrorMessage(result))
        }
    }

    suspend fun fetchBoaBranches(
        id: String
    ): Result<List<*>> {
        val result = api.getSteMaoBoaBranches(id)
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as BOABranchesResponse).data)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    msg = responseErrorMessage(result),
                    errors = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isServerErr = result.code == 403,
                    code = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError ->
                Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError ->
                Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Unlike the other calls, Success passes the raw value through uncast, so it may be null or of
     * any type.
     */
    suspend fun fetchResponseData(request: ApiRequest): Result<Any?> {
        val result = api.uploadMaoFile(request)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.value)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    msg = responseErrorMessage(result),
                    errors = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isServerErr = result.code == 403,
                    code = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    suspend fun submitApplication(
        request: ApiRequest
    ): Result<MAOSubmitApplicationData> {
        val result = api.submitMaoSubmitV2(request)
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as MAOSubmitResponse).data)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    msg = responseErrorMessage(result),
                    errors = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isServerErr = result.code == 403,
                    code = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError ->
                Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError ->
                Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * This call sends no request body, and only the data field of GenerateRefNoResponse is
     * returned.
     */
    suspend fun generateRefNo(): Result<GenerateRefNoData> {
        val result = api.generateRefNo()
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as GenerateRefNoResponse).data)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    msg = responseErrorMessage(result),
                    errors = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isServerErr = result.code == 403,
                    code = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError ->
                Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError ->
                Result.Failed(unexpectedErrorMessage(result))
        }
    }

}
