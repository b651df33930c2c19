/*
 * Wraps each BankingApi call in a suspend function that turns the call's ApiResult into the app's
 * Result type. On Success, each method casts the body to its expected response model and unwraps
 * the payload; fetchCardResponse is the one exception and hands back the body itself. On
 * HttpError, the optional GenericErrorMessageResponse body becomes a Result.Failed carrying the
 * message, an errors map, a display type, a 403 flag and an error code. Network and unknown
 * failures carry only a message from the shared helpers. The class keeps no state beyond the api
 * reference, so its methods can be called in any order.
 */
package app.repository4

import app.api.BankingApi
import request.ApiRequest
import app.net.result.ApiResult
import stringlookup.StringTable
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.CreditCardResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.GenericUserDataResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.StatementOfAccountListResponse
import com.garvanix.android.models.StatementOfAccountResponse
import com.garvanix.android.models.ViewPinContentMappingData
import com.garvanix.android.models.ViewPinData
import com.garvanix.android.models.ViewPinDataResponse
import com.garvanix.android.models.response.RewardsListResponse
import java.util.HashMap

/**
 * The api is exposed as a public val; no other state is held, so one instance can serve several
 * callers.
 */
class BankRepository(
    val api: BankingApi,
) {

    /**
     * This method differs from the other HttpError handlers only in its fallbacks: status and
     * errorCode default to StringTable.lookup(8150) instead of an empty string.
     */
    suspend fun fetchCreditCard(req: ApiRequest): Result<CreditCardData> {
        return when (val r = api.showCreditCard(req)) {
            is ApiResult.Success -> Result.Success((r.body as CreditCardResponse).data)
            is ApiResult.HttpError -> {
                // The message is built from the whole HttpError by responseErrorMessage, so it is
                // produced even when no error body was parsed.
                val msg = responseErrorMessage(r)
                // The cast is to a nullable type, so a missing body stays null and each field
                // below falls back instead of reading from it.
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                // A body present but without displayType also takes the fallback, the same as no
                // body at all.
                val status = body?.displayType ?: StringTable.lookup(8150)
                // Only status 403 sets the flag; a 401 or 500 yields false.
                val isSuspect = r.statusCode == 403
                // The body's errorCode wins over code, and either is turned into a string. For
                // example, errorCode null and code 42 gives "42", while no body gives the lookup
                // text.
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString()
                ?: StringTable.lookup(8150)
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * This takes no request and calls getCreditCard. It unwraps the same CreditCardResponse as
     * fetchCreditCard, but its status and errorCode fall back to empty strings.
     */
    suspend fun fetchCreditCardDefault(): Result<CreditCardData> {
        return when (val r = api.getCreditCard()) {
            is ApiResult.Success -> Result.Success((r.body as CreditCardResponse).data)
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                // An empty status means the server sent no displayType or no body; callers can
                // test for it with isEmpty.
                val status = body?.displayType ?: ""
                val isSuspect = r.statusCode == 403
                // The errorCode is "" only when neither errorCode nor code was present in the
                // body.
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * The Success body is returned as-is, with no unwrapping.
     */
    suspend fun fetchCardResponse(req: ApiRequest): Result<RewardsListResponse> {
        // Because the body is not unwrapped, the caller receives the full RewardsListResponse,
        // including any fields outside its data.
        return when (val r = api.submitCreditCardRewards(req)) {
            is ApiResult.Success -> Result.Success(r.body)
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                val status = body?.displayType ?: ""
                // The 403 rule matches every other method here, so callers can treat isSuspect the
                // same way across the whole repository.
                val isSuspect = r.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * Only data.response is returned, typed List<*>, so element types are not checked here and
     * callers must cast each item.
     */
    suspend fun fetchStatementList(req: ApiRequest): Result<List<*>> {
        return when (val r = api.getSoaList(req)) {
            is ApiResult.Success -> Result.Success((r.body as StatementOfAccountListResponse).data.response)
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                val status = body?.displayType ?: ""
                val isSuspect = r.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * A null pdfURL becomes "", so a Success with an empty string means the server returned no
     * URL; callers must check for that before opening it.
     */
    suspend fun fetchStatementPdfUrl(req: ApiRequest): Result<String> {
        return when (val r = api.getCreditCardStatement(req)) {
            is ApiResult.Success -> Result.Success((r.body as StatementOfAccountResponse).data.pdfURL ?: "")
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                val status = body?.displayType ?: ""
                val isSuspect = r.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * This takes no request and returns the data list of ViewPinContentMappingData as List<*>,
     * leaving element types to the caller.
     */
    suspend fun fetchViewPinContent(): Result<List<*>> {
        return when (val r = api.getCreditCardPinContent()) {
            is ApiResult.Success -> Result.Success((r.body as ViewPinContentMappingData).data)
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                val status = body?.displayType ?: ""
                val isSuspect = r.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * The request goes to submitCreditCardPinData, and the result is unwrapped from
     * GenericUserDataResponse exactly as in fetchUserDataById, so both yield GenericUserData.
     */
    suspend fun fetchUserData(req: ApiRequest): Result<GenericUserData> {
        return when (val r = api.submitCreditCardPinData(req)) {
            is ApiResult.Success -> Result.Success((r.body as GenericUserDataResponse).data)
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                val status = body?.displayType ?: ""
                val isSuspect = r.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * The creditCardId is passed unchanged to api.resendCreditPinOtp; no check is made here for an
     * empty or malformed id.
     */
    suspend fun fetchUserDataById(creditCardId: String): Result<GenericUserData> {
        return when (val r = api.resendCreditPinOtp(creditCardId)) {
            is ApiResult.Success -> Result.Success((r.body as GenericUserDataResponse).data)
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                val status = body?.displayType ?: ""
                val isSuspect = r.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }

    /**
     * Success unwraps ViewPinDataResponse.data, and the failure branches match the rest of the
     * class.
     */
    suspend fun fetchViewPin(req: ApiRequest): Result<ViewPinData> {
        return when (val r = api.viewCreditCardPin(req)) {
            is ApiResult.Success -> Result.Success((r.body as ViewPinDataResponse).data)
            is ApiResult.HttpError -> {
                val msg = responseErrorMessage(r)
                val body = r.body as GenericErrorMessageResponse?
                val errors = body?.errors ?: HashMap()
                val status = body?.displayType ?: ""
                val isSuspect = r.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: body?.code?.toString() ?: ""
                // As in every HttpError branch, all five fields are set, while network and unknown
                // failures pass only a message.
                Result.Failed(msg, errors, status, isSuspect, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(r))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(r))
        }
    }
}
