/*
 * Turns BankingApi responses for the deposit list and for one account's details into Result
 * values. Each method calls one endpoint and maps all four ApiResult cases. Success unwraps
 * res.value.data. An HTTP error builds a Failed from the response body: message, field errors,
 * display type, a flag for status 403, and an error code. Network and unknown errors carry only a
 * message. No state is kept between calls.
 */
package app.calbetia.data

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result

class CalbeTiaRepository(private val api: BankingApi) {
    /**
     * The body is cast to a nullable GenericErrorMessageResponse, so a null body gives an empty
     * error map, an empty display type and an empty code. The code prefers errorCode over code: a
     * body with errorCode null and code 42 yields "42".
     */
    suspend fun fetchDeposits() = when (val res = api.getCalbeTiaList()) {
        is ApiResult.Success -> Result.Success(res.value.data)
        is ApiResult.HttpError -> Result.Failed(
            responseErrorMessage(res),
            (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            ((res.body as GenericErrorMessageResponse?)?.displayType ?: ""),
            (res.code == 403),
            (res.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }

    /**
     * Uses the same mapping as fetchDeposits for one account id. The display type and code fall
     * back to hhk.g_2.a(30694) rather than a literal.
     */
    suspend fun fetchAccountDetails(id: Int) = when (val res = api.getCalbeTiaDetail(id)) {
        is ApiResult.Success -> Result.Success(res.value.data)
        is ApiResult.HttpError -> Result.Failed(
            responseErrorMessage(res),
            (res.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
            ((res.body as GenericErrorMessageResponse?)?.displayType ?: hhk.g_2.a(30694)),
            (res.code == 403),
            (res.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                ?: (res.body as GenericErrorMessageResponse?)?.code?.toString() ?: hhk.g_2.a(30694)
        )
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(res))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(res))
    }
}
