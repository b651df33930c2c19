package app.repository

import app.api.BankingApi
import app.net.request.ApiRequest
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.AccountDetailsResponse
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.ListBOABranchData
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result

/**
 * Every method maps one BankingApi call onto Result with the same HttpError mapping, so a change
 * to that mapping has to be repeated in each method.
 */
class ApiRepository(
    val api: BankingApi
) {


    /**
     * Backed by resendMafOac; on success the value is the body's data field.
     */
    suspend fun fetchContactDetails(id: String): Result<ContactDetailsData> {
        // An HTTP error keeps whatever the server sent. Missing errors become an empty map and a
        // missing displayType becomes "". The flag is true only for status 403. The code prefers
        // errorCode, then code, then "". Only this branch carries those fields; network and
        // unknown errors carry just a message.
        return when (val response = api.resendMafOac(id)) {
            is ApiResult.Success -> Result.Success(response.body.data)
            is ApiResult.HttpError -> Result.Failed(
                responseErrorMessage(response),
                response.body?.errors ?: HashMap(),
                response.body?.displayType ?: "",
                response.statusCode == 403,
                response.body?.errorCode?.toString()
                    ?: response.body?.code?.toString()
                    ?: ""
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }


    suspend fun fetchAccountDetails2(request: ApiRequest): Result<AccountDetailsResponse> {
        // Unlike the other calls, success returns the whole response body rather than its data
        // field.
        return when (val response = api.getDvcMaoIdInfo(request)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> Result.Failed(
                responseErrorMessage(response),
                response.body?.errors ?: HashMap(),
                response.body?.displayType ?: "",
                response.statusCode == 403,
                response.body?.errorCode?.toString()
                    ?: response.body?.code?.toString()
                    ?: ""
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }


    /**
     * Backed by resendMafOtp; on success the value is the body's data field.
     */
    suspend fun fetchActivationCode2(id: String): Result<MAABraleFenCodeData> {
        return when (val response = api.resendMafOtp(id)) {
            is ApiResult.Success -> Result.Success(response.body.data)
            is ApiResult.HttpError -> Result.Failed(
                responseErrorMessage(response),
                response.body?.errors ?: HashMap(),
                response.body?.displayType ?: "",
                response.statusCode == 403,
                response.body?.errorCode?.toString()
                    ?: response.body?.code?.toString()
                    ?: ""
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }


    suspend fun fetchListIds2(id: String): Result<List<ListIDData>> {
        return when (val response = api.getListOfIds(id)) {
            is ApiResult.Success -> Result.Success(response.body.data)
            is ApiResult.HttpError -> Result.Failed(
                responseErrorMessage(response),
                response.body?.errors ?: HashMap(),
                response.body?.displayType ?: "",
                response.statusCode == 403,
                response.body?.errorCode?.toString()
                    ?: response.body?.code?.toString()
                    ?: ""
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }


    suspend fun fetchContactDetailsByCode(id: String): Result<ContactDetailsData> {
        // Backed by resendMaoOacSte rather than resendMafOac, though both methods yield
        // ContactDetailsData.
        return when (val response = api.resendMaoOacSte(id)) {
            is ApiResult.Success -> Result.Success(response.body.data)
            is ApiResult.HttpError -> Result.Failed(
                responseErrorMessage(response),
                response.body?.errors ?: HashMap(),
                response.body?.displayType ?: "",
                response.statusCode == 403,
                response.body?.errorCode?.toString()
                    ?: response.body?.code?.toString()
                    ?: ""
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }

    /**
     * The search string reaches getDvcMaoBoaBranches unchanged, with no trimming or empty check
     * here.
     */
    suspend fun fetchBoaBranches2(searchString: String): Result<List<ListBOABranchData>> {
        return when (val response = api.getDvcMaoBoaBranches(searchString)) {
            is ApiResult.Success -> Result.Success(response.body.data)
            is ApiResult.HttpError -> Result.Failed(
                responseErrorMessage(response),
                response.body?.errors ?: HashMap(),
                response.body?.displayType ?: "",
                response.statusCode == 403,
                response.body?.errorCode?.toString()
                    ?: response.body?.code?.toString()
                    ?: ""
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }


}
