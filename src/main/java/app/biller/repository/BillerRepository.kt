/*
 * Wraps the BankingApi calls for bill payment, saved billers, scheduled bills and transfers as
 * suspend functions that turn each ApiResult into the app's Result type. Every method follows the
 * same path: it makes one api call and matches the four ApiResult cases. A success has its body
 * cast to the expected response model, and its data or message field is unwrapped. An HTTP error
 * body becomes Result.Failed with a message, a validation map, a display type, a force-logout flag
 * and an error code, while network and unknown errors become Result.Failed carrying only a message
 * from the matching util helper. The class keeps no state besides the injected api, so it imposes
 * no call order; steps such as init, validate, OTP resend and pay are sequenced by whoever calls
 * these methods.
 */
package app.biller.repository

import request.ApiRequest
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.responseErrorMessageV2
import app.util.unexpectedErrorMessage
import com.garvanix.android.extensions.parseErrorMessages
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerCategoryDataV2
import com.garvanix.android.models.BillerCategoryResponseV2
import com.garvanix.android.models.BillerDetailResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericErrorMessageResponseV2
import com.garvanix.android.models.GenericMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.GenericUserDataResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.SavedBillerResponse
import com.garvanix.android.models.ScheduledTransferData
import com.garvanix.android.models.ScheduledTransferListResponse
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.ValidateBillerResponse

/**
 * Every method reads only the constructor's api and nothing is cached here, so each call goes
 * through the api again and two calls never share results.
 */
class BillerRepository(private val api: BankingApi) {
    /**
     * Turns api.checkInstapayP2b(token) into a single boolean. The token string is forwarded
     * unchanged, and this is the only method whose HTTP-error fallbacks are not empty strings.
     */
    suspend fun getModuleStatus2(token: String): Result<Boolean> {
        // The when lists Success, HttpError, NetworkError and UnknownError with no else branch. A
        // new ApiResult subtype would need a branch here and in every other method of this class,
        // because each one repeats the same four-way match.
        return when (val result = api.checkInstapayP2b(token)) {
            is ApiResult.Success -> {
                // The cast assumes the api put a GenericUserDataResponse in the success body; any
                // other type makes the cast throw instead of producing Result.Failed.
                val response = result.response as GenericUserDataResponse
                // A null moduleStatus is folded into false, so a missing flag and an explicit
                // false look the same to callers. For example, data.moduleStatus = null gives
                // Result.Success(false).
                Result.Success(response.data.moduleStatus ?: false)
            }
            is ApiResult.HttpError -> {
                // The body is cast to a nullable type because an HTTP error may come without a
                // parsed body; every field below reads it through safe calls and falls back when
                // it is null.
                val errorBody = result.body as GenericErrorMessageResponse?
                val fallback = hhk.g_2.a(27536)
                // errorCode prefers the body's errorCode, then its code, then the fallback, each
                // turned to a String. For example, errorCode = null and code = 401 gives "401".
                // isForceLogout is true only for HTTP 403, so a 401 still yields false.
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: fallback,
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: fallback
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Reads the current bill-payment user data from api.checkBillPayment with no arguments. The
     * success value is nullable, so callers must tell Result.Success(null) apart from
     * Result.Failed.
     */
    suspend fun getUserData(): Result<GenericUserData?> {
        return when (val result = api.checkBillPayment()) {
            is ApiResult.Success -> {
                // Only the data field of the response is kept; any other fields on
                // GenericUserDataResponse are dropped at this point.
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                // The HTTP mapping matches getModuleStatus2, except that displayType and errorCode
                // fall back to an empty string. With a null body, the result has an empty
                // validation map, empty displayType and errorCode, and isForceLogout set from the
                // status code alone.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the prepared ApiRequest to api.initializeBillPayment and returns the GenericUserData
     * it answers with. The same request object is neither changed nor copied here.
     */
    suspend fun getUserDataByRequest(params: ApiRequest): Result<GenericUserData> {
        return when (val result = api.initializeBillPayment(params)) {
            is ApiResult.Success -> {
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Has the same shape and error mapping as getUserDataByRequest, but posts to
     * api.initializeCcBillPayment; a change to one of these two mappings usually needs the other
     * changed too.
     */
    suspend fun getUserDataForRequest(params: ApiRequest): Result<GenericUserData> {
        return when (val result = api.initializeCcBillPayment(params)) {
            is ApiResult.Success -> {
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Passes pos unchanged to api.deleteScheduledBill. Any success body is ignored and reduced to
     * Unit, so a caller learns only that the call succeeded and must refresh its own list
     * afterwards.
     */
    suspend fun deleteBiller(pos: Int): Result<Unit> {
        return when (val result = api.deleteScheduledBill(pos)) {
            is ApiResult.Success -> {
                // Result.Success(Unit) is returned whatever the success body holds, even an empty
                // or unexpected one, because nothing here casts or reads it.
                Result.Success(Unit)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /** Deletes a scheduled fund transfer (`ste/scheduled_transfer/{id}/delete-schedule`). */
    suspend fun deleteScheduledTransfer(id: Int): Result<Unit> {
        // Like deleteBiller, this discards the success body and only maps failures; the id goes to
        // the api untouched, with no range check here.
        return when (val result = api.deleteScheduledTransfer(id)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Fetches one biller by id through api.getBillerDetail. The Result is typed Biller?, so a
     * successful call whose response has no data gives Result.Success(null) rather than a failure.
     */
    suspend fun getBillerDetail(id: Int): Result<Biller?> {
        return when (val result = api.getBillerDetail(id)) {
            is ApiResult.Success -> {
                val response = result.response as BillerDetailResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /** The biller categories with no search filter (the banking services screen's load, ActionHandler kind 1). */
    suspend fun getBillers(): Result<List<BillerCategoryDataV2>> = getBillerCategories(hashMapOf())

    /**
     * The search map is forwarded unchanged as the api's filter. getBillers passes an empty
     * hashMapOf(), so an empty map here means an unfiltered category list; a map such as "search"
     * to "water" narrows it to whatever the api matches.
     */
    suspend fun getBillerCategories(search: Map<String, Any>): Result<List<BillerCategoryDataV2>> {
        return when (val result = api.getBillers(search)) {
            is ApiResult.Success -> {
                // Success is read as BillerCategoryResponseV2, so the list elements are
                // BillerCategoryDataV2 rather than Biller.
                val response = result.response as BillerCategoryResponseV2
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Lists saved billers via api.getSavedBillers, with sort forwarded as given. It casts to the
     * same SavedBillerResponse as getSavedBillers, so the two differ only in the endpoint they
     * call.
     */
    suspend fun getSavedBillersPage(sort: Map<String, Any>): Result<List<Biller>> {
        return when (val result = api.getSavedBillers(sort)) {
            is ApiResult.Success -> {
                val response = result.response as SavedBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Same mapping as getSavedBillersPage but routed to api.getSavedBillersV3; whichever one a
     * screen uses decides which endpoint serves its list.
     */
    suspend fun getSavedBillers(sort: Map<String, Any>): Result<List<Biller>> {
        return when (val result = api.getSavedBillersV3(sort)) {
            is ApiResult.Success -> {
                val response = result.response as SavedBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Scheduled bill payments and transfers, as ScheduledTransferData.
     */
    suspend fun getScheduledTransfers(sort: Map<String, Any>): Result<List<ScheduledTransferData>> {
        // Despite the method name, this calls api.getScheduledBills; the sort map is forwarded
        // unchanged, and the body is read as ScheduledTransferListResponse.
        return when (val result = api.getScheduledBills(sort)) {
            is ApiResult.Success -> {
                val response = result.response as ScheduledTransferListResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Starts biller creation for id with a raw HashMap of fields via api.createBillerInit. Unlike
     * most methods here, its HTTP errors are read with the V2 error model.
     */
    suspend fun validateBillerWithMap(
        id: Int,
        params: HashMap<String, Any>
    ): Result<ValidateBiller> {
        return when (val result = api.createBillerInit(id, params)) {
            is ApiResult.Success -> {
                val response = result.response as ValidateBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                // The V2 body's errors go through parseErrorMessages to build the validation map,
                // and an empty map is used when that yields null, so callers always get a non-null
                // map. The message comes from responseErrorMessageV2, not responseErrorMessage, so
                // both must agree with this body type.
                val errorBody = result.body as GenericErrorMessageResponseV2?
                Result.Failed(
                    message = result.responseErrorMessageV2(),
                    validation = errorBody?.errors.parseErrorMessages() ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Submits the ApiRequest through api.submitTransferSimple and, like the other GenericUserData
     * methods, keeps only response.data on success.
     */
    suspend fun getUserDataFromRequest(params: ApiRequest): Result<GenericUserData> {
        return when (val result = api.submitTransferSimple(params)) {
            is ApiResult.Success -> {
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Calls api.scheduledBillerInit with id and the field map. It repeats the V2 error handling of
     * validateBillerWithMap exactly, so field errors reach the validation map in the same parsed
     * form for both flows.
     */
    suspend fun validateBillerByIndex(
        id: Int,
        params: HashMap<String, Any>
    ): Result<ValidateBiller> {
        return when (val result = api.scheduledBillerInit(id, params)) {
            is ApiResult.Success -> {
                val response = result.response as ValidateBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                // Same V2 cast as validateBillerWithMap; a body of the older error shape would
                // make this cast throw.
                val errorBody = result.body as GenericErrorMessageResponseV2?
                Result.Failed(
                    message = result.responseErrorMessageV2(),
                    validation = errorBody?.errors.parseErrorMessages() ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Forwards token unchanged to api.resendBillPaymentOtpV2 and reads a GenericUserDataResponse.
     * validateBillerByName calls api.resendBillPaymentOtp instead and expects a
     * ValidateBillerResponse, so the two resend variants return different types.
     */
    suspend fun getUserDataByName(token: String): Result<GenericUserData> {
        return when (val result = api.resendBillPaymentOtpV2(token)) {
            is ApiResult.Success -> {
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Sends token to api.resendBillPaymentOtp and returns its ValidateBiller data. getProfile
     * delegates here, so changes to this mapping affect that path too.
     */
    suspend fun validateBillerByName(token: String): Result<ValidateBiller> {
        return when (val result = api.resendBillPaymentOtp(token)) {
            is ApiResult.Success -> {
                val response = result.response as ValidateBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Sends token to api.resendScheduledBillOtp. getSettings delegates here, and the error mapping
     * uses the older GenericErrorMessageResponse, unlike the scheduled init call that uses V2.
     */
    suspend fun validateBillerByCode(token: String): Result<ValidateBiller> {
        return when (val result = api.resendScheduledBillOtp(token)) {
            is ApiResult.Success -> {
                val response = result.response as ValidateBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /** The bill-payment OTP resend that ProfileLookup hands a reference number to. */
    suspend fun getProfile(refNo: String): Result<ValidateBiller> = validateBillerByName(refNo)

    /** The scheduled bill-payment OTP resend that SettingsLookup hands a reference number to. */
    suspend fun getSettings(refNo: String): Result<ValidateBiller> = validateBillerByCode(refNo)

    /**
     * Calls api.removeSavedBiller with index and returns only the response's message text; no data
     * field is read. The Result is typed String?, so a success may carry null.
     */
    suspend fun getMessageByIndex(index: Int): Result<String?> {
        return when (val result = api.removeSavedBiller(index)) {
            is ApiResult.Success -> {
                val response = result.response as GenericMessageResponse
                Result.Success(response.message)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Calls api.saveBillPayment with code and returns the message from the GenericMessageResponse.
     * Unlike getMessageByIndex, the Result here is typed non-null String.
     */
    suspend fun getMessageByName(code: String): Result<String> {
        return when (val result = api.saveBillPayment(code)) {
            is ApiResult.Success -> {
                val response = result.response as GenericMessageResponse
                Result.Success(response.message)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Passes excludeId unchanged to api.sendBillNotification; the success value is only the
     * server's message, with the same String typing as getMessageByName.
     */
    suspend fun getMessageByKey(excludeId: String): Result<String> {
        return when (val result = api.sendBillNotification(excludeId)) {
            is ApiResult.Success -> {
                val response = result.response as GenericMessageResponse
                Result.Success(response.message)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Pays against a reference via api.payBillRefNo, with id in front of the ApiRequest. The
     * argument order must match the api signature, since both the id and the request are forwarded
     * as they are.
     */
    suspend fun getUserDataWithRequest(
        id: String,
        params: ApiRequest
    ): Result<GenericUserData> {
        return when (val result = api.payBillRefNo(id, params)) {
            is ApiResult.Success -> {
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Validates a biller through api.validateBiller with id and request. It uses the older error
     * model, so its validation map is taken from errors directly, with no parseErrorMessages step.
     */
    suspend fun validateBillerWithRequest(id: String, params: ApiRequest): Result<ValidateBiller> {
        return when (val result = api.validateBiller(id, params)) {
            is ApiResult.Success -> {
                val response = result.response as ValidateBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Posts the request with token to api.payBillCc and returns the GenericUserData it answers
     * with. Failures map the same way as the other payment calls, including the 403 force-logout
     * flag.
     */
    suspend fun getUserDataForToken(
        token: String,
        params: ApiRequest
    ): Result<GenericUserData> {
        return when (val result = api.payBillCc(token, params)) {
            is ApiResult.Success -> {
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Sends session and the request to api.processInstapayP2b. As in getUserData, the result is
     * nullable, so Result.Success(null) can reach the caller.
     */
    suspend fun getUserDataForSession(
        session: String,
        params: ApiRequest
    ): Result<GenericUserData?> {
        return when (val result = api.processInstapayP2b(session, params)) {
            is ApiResult.Success -> {
                val response = result.response as GenericUserDataResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }

    /**
     * Validates a scheduled bill via api.validateScheduledBill, passing session then params.
     * Success is read as ValidateBillerResponse, while errors use the older model with the
     * empty-string fallbacks.
     */
    suspend fun validateBillerForSession(session: String, params: ApiRequest): Result<ValidateBiller> {
        return when (val result = api.validateScheduledBill(session, params)) {
            is ApiResult.Success -> {
                val response = result.response as ValidateBillerResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = result.responseErrorMessage(),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType ?: "",
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(message = result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(message = result.unexpectedErrorMessage())
        }
    }
}
