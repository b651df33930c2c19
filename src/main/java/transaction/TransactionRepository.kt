/*
 * Wraps banking API calls in suspend functions and turns each ApiResult into the app's Result
 * type, so callers handle success and failure the same way. Every method follows one pattern.
 * Success yields the response body's data. HttpError becomes a Failed carrying the server's
 * message, validation errors, display type, a force-logout flag and an error code. Network and
 * unknown errors become a Failed with only a message. The class holds no state besides the
 * injected api, so its methods can be called in any order.
 */
package transaction

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.RepeatTransactionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.Transaction
import com.garvanix.android.models.TransactionDetailsData
import com.garvanix.android.models.TransactionV2
import request.ApiRequest
import strings.StringTable

/**
 * Every method is a suspend function that awaits its api call, so callers must run inside a
 * coroutine.
 */
class TransactionRepository(private val api: BankingApi) {

    suspend fun getTransactionDetails(
        id: Int, headerMap: HashMap<String, Transaction>
    ): Result<TransactionDetailsData> {
        // The when covers the four ApiResult cases shown and returns a value without an else
        // branch; a new ApiResult subtype would need a branch here and in each method below.
        return when (val result = api.submitTransactionDetails(id, headerMap)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError -> {
                val body = result.body
                // A null body gives an empty validation map, and both displayType and errorCode
                // then fall back to StringTable entry 27329, where the other methods fall back to
                // the empty string. isForceLogout is true only for status 403, so 401 gives false.
                // errorCode prefers errorCode over code: a body with errorCode 12 and code 500
                // gives "12".
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: HashMap(),
                    displayType = body?.displayType ?: StringTable.get(27329),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?:
                    body?.code?.toString() ?:
                    StringTable.get(27329)
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }
    }

    suspend fun getTransactionList(
        accountId: Int,
        options: Map<String, Any>
    ): Result<List<Transaction>> {
        // The options map is passed to the api unchanged, and on success the caller receives the
        // list held in the body's data.
        return when (val result = api.getAccountTransactions(accountId, options)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: HashMap(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    }

    /**
     * The request object is sent exactly as the caller built it; no checks are made on it here.
     */
    suspend fun getCreditCardTransactions(request: ApiRequest): Result<TransactionV2> {
        return when (val result = api.submitCreditCardTransactions(request)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: HashMap(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }
    }

    /**
     * Looks up a repeat transaction by its string id and maps failures exactly as
     * getTransactionList does.
     */
    suspend fun getRepeatTransactionDetails(id: String)
            : Result<RepeatTransactionDetailsData> {
        return when (val result = api.getRepeatTransaction(id)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: HashMap(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }
    }

    /**
     * Returns the same type as getRepeatTransactionDetails but fetches through
     * api.getBillPaymentDetails, so the two methods differ only in the endpoint called.
     */
    suspend fun getRepeatTransactionDetailsById(id: String)
            : Result<RepeatTransactionDetailsData> {
        return when (val result = api.getBillPaymentDetails(id)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: HashMap(),
                    displayType = body?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }
    }

}
