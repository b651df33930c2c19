package app.repository

import app.api.ApiRequest
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.BOABranchesResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.ListOfValidationResponse
import com.garvanix.android.models.MAFProductTypeResponse
import com.garvanix.android.models.OverseasBranchesResponse
import com.garvanix.android.models.Result

// Fetch functions that call the banking API and turn each outcome into a Result,
// with the error cases mapped to messages.
class ApiRepository(
    val api: BankingApi
) {
    /**
     * An HTTP error body is cast to a nullable GenericErrorMessageResponse. A missing body gives
     * an empty error map, an empty displayType and an empty code, while a non-null body of any
     * other type makes the cast throw. The code prefers errorCode, then code, then "". The fourth
     * argument is true only for status 403. Network and unknown failures pass just a message. On
     * success the whole body is returned.
     */
    suspend fun fetchAccountResult(q: ApiRequest): Result<*>  { return when (val d =  api.submitDvcMafIdInfo(q)) {
        is ApiResult.Success -> Result.Success(d.body)
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Errors map as in fetchAccountResult; key goes to submitMafOtpSte before the request.
     */
    suspend fun fetchByKey(
        key: String,
        q: ApiRequest
    ): Result<*>  { return when (val d =  api.submitMafOtpSte(key, q)) {
        is ApiResult.Success -> Result.Success(d.body)
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Errors map as in fetchAccountResult, and the whole body is returned on success.
     */
    suspend fun fetchSummary(q: ApiRequest): Result<*>  { return when (val d =  api.initializeMafInfo(q)) {
        is ApiResult.Success -> Result.Success(d.body)
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Success must carry a non-null BOABranchesResponse, or the cast throws; only its data is
     * returned, not the wrapper. Errors map as in fetchAccountResult.
     */
    suspend fun fetchBranches(code: String): Result<*>  { return when (val d =  api.getDvcMafBoaBranches(code)) {
        is ApiResult.Success -> { val data = (d.body as BOABranchesResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Success must carry a non-null ListOfValidationResponse, and only its data is returned.
     * Errors map as in fetchAccountResult.
     */
    suspend fun fetchValidationList(): Result<*>  { return when (val d =  api.getMafListOfValues()) {
        is ApiResult.Success -> { val data = (d.body as ListOfValidationResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Success must carry a non-null OverseasBranchesResponse, and only its data is returned.
     * Errors map as in fetchAccountResult.
     */
    suspend fun fetchOverseasBranches(overseasCode: String): Result<*>  { return when (val d =  api.getOverseasBranches(overseasCode)) {
        is ApiResult.Success -> { val data = (d.body as OverseasBranchesResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Success must carry a non-null MAFProductTypeResponse, and only its data is returned. Errors
     * map as in fetchAccountResult.
     */
    suspend fun fetchProductTypes2(): Result<*>  { return when (val d =  api.getMafProductsV2()) {
        is ApiResult.Success -> { val data = (d.body as MAFProductTypeResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

}
