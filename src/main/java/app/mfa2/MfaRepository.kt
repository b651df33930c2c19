/*
 * Wraps the BankingApi calls for verification and authentication steps in suspend methods that
 * turn each call's ApiResult into the app's Result type. Nearly every method follows the same
 * path. It awaits one api call. On success it casts the body to the expected response class and
 * returns its data, its message or the raw body. On an HTTP error it builds a Result.Failed from
 * the error body. Two error-body shapes are handled: GenericErrorMessageResponse, whose errors map
 * is used as is, and GenericErrorMessageResponseV2, whose errors go through parseErrorMessages
 * first. The class keeps no state beyond the api, so its methods may be called in any order, and
 * the last two hand off to a new ApiResponseMapper.
 */
package app.mfa2

import app.api.BankingApi
import app.remote5.ApiResponseMapper
import app.net.result.ApiResult
import request.ApiRequest
import app.strings.StringLookup
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.responseErrorMessageV2
import app.util.unexpectedErrorMessage
import com.garvanix.android.extensions.parseErrorMessages
import com.garvanix.android.models.AuthResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericErrorMessageResponseV2
import com.garvanix.android.models.GenericResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFA
import com.garvanix.android.models.MFACardlessWithdrawal
import com.garvanix.android.models.MFACardlessWithdrawalResponse
import com.garvanix.android.models.MFAInvestment
import com.garvanix.android.models.MFAInvestmentResponse
import com.garvanix.android.models.MFAMPSAResponse
import com.garvanix.android.models.MFAMps
import com.garvanix.android.models.MFAResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.User

/**
 * Holds only the BankingApi it is built with. Each method makes a single request through it, or
 * through an ApiResponseMapper built on it, and stores nothing afterwards. Because the methods are
 * copies of one pattern, a change to error mapping has to be repeated in every method that should
 * get it.
 */
class MfaRepository(private val api: BankingApi) {
    /**
     * Starts the direct investment step and returns the MFAInvestment held in the response's data
     * field. It is the only method here whose HTTP error branch falls back to
     * StringLookup.lookup(21643) for a missing displayType or error code. Every other method falls
     * back to an empty string, so callers that test these fields see a different value for this
     * call.
     */
    suspend fun fetchMfaInvestment(body: ApiRequest): Result<MFAInvestment> {
        // Suspends until the api returns one of the four ApiResult cases; nothing after this line
        // runs before the request has finished.
        val result = api.initializeDirectInvestmentSte(body)
        // This when is an expression with no else branch, so its four branches must cover every
        // ApiResult type. Adding a new subtype makes each of these methods fail to compile until
        // it is handled.
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAInvestmentResponse).data)
            is ApiResult.HttpError -> {
                // The user-facing text comes from responseErrorMessage, which receives the whole
                // HttpError rather than the parsed body, so it is computed even when the body is
                // missing.
                val errorMsg = responseErrorMessage(result)
                // A cast to a nullable type: a null body gives null, and every field below falls
                // back to its default. A non-null body of any other class throws
                // ClassCastException, which this method does not catch.
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                // The looked-up fallback applies only when the body is null or its displayType is
                // null; a displayType present in the body is passed through unchanged.
                val displayType = errorBody?.displayType ?: StringLookup.lookup(21643)
                // Only status 403 sets this flag. For example, a 401 or a 500 response gives
                // false, and the other fields are still filled from the body.
                val isFromServer = result.statusCode == 403
                // The first non-null value wins: the body's errorCode, then its code, then the
                // fallback. For example, with errorCode null and code 12, the result is "12"; with
                // both present, code is ignored.
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString()
                    ?: StringLookup.lookup(21643)
                // The arguments are positional, in the order message, field errors, display type,
                // 403 flag, code; swapping two String arguments would still compile.
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates the direct investment step through authUitfDirectInvestment. The success body
     * is returned untyped as Any?, with no data field unwrapped, so the caller must check its
     * class before using it.
     */
    suspend fun fetchNamedValue(body: ApiRequest): Result<Any?> {
        val result = api.authUitfDirectInvestment(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                // Same error message helper as in fetchMfaInvestment; only the fallbacks below
                // differ.
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                // From this method on, a missing displayType becomes an empty string rather than a
                // looked-up one.
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                // With both errorCode and code null, or the body itself null, the code passed to
                // Failed is an empty string.
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Sends the request to authUitfDirectInvestmentBio, the biometric counterpart of the call in
     * fetchNamedValue, and handles the result identically, returning the raw body on success. It
     * takes only the request body; no key is passed separately.
     */
    suspend fun fetchValueByKey(body: ApiRequest): Result<Any?> {
        val result = api.authUitfDirectInvestmentBio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                // As in every method using the first error shape, errors is the map the body
                // already holds. When the body or its errors are null, a new empty HashMap is
                // used, so this branch never passes null errors.
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Starts the MPS flow through initializeMps. On success the body must be an MFAMPSAResponse,
     * and its data is returned as MFAMps; a body of another class throws ClassCastException from
     * the cast.
     */
    suspend fun fetchMpsData(body: ApiRequest): Result<MFAMps> {
        val result = api.initializeMps(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAMPSAResponse).data)
            is ApiResult.HttpError -> {
                // The message helper and the body cast both use the first error shape here; keep
                // them on the same version when changing either.
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // isFromServer is the only field taken from the status code itself; everything
                // else in this branch is read from the body.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authentication call for the MPS flow, through authMps, returning the raw body. It is the
     * counterpart of fetchMpsData's initializeMps call, but nothing here checks that fetchMpsData
     * ran first.
     */
    suspend fun fetchDataItem(body: ApiRequest): Result<Any?> {
        val result = api.authMps(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // For example, a 403 with an empty body gives isFromServer true, empty errors and
                // empty strings for displayType and code.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric authentication for the MPS flow through mpsBiometricAuth. It returns a single
     * untyped body on success, just like fetchDataItem.
     */
    suspend fun fetchDataList(body: ApiRequest): Result<Any?> {
        val result = api.mpsBiometricAuth(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                // An empty displayType reaches the caller unchanged; no default is substituted at
                // this point.
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The first method using the second error shape. On an HTTP error it reads the body as
     * GenericErrorMessageResponseV2 and takes its message from responseErrorMessageV2. Its success
     * path returns the raw body from authMfaBiller.
     */
    suspend fun fetchDataV2(body: ApiRequest): Result<Any?> {
        val result = api.authMfaBiller(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                // This V2 helper is paired with the V2 cast on the next line. Mixing versions
                // between the two would still compile, so keep them in step when editing.
                val errorMsg = responseErrorMessageV2(result)
                // A null body gives null here. Its errors are then passed through the
                // parseErrorMessages extension, which is called on a possibly null value, and an
                // empty HashMap replaces a null result, so the errors handed to Failed are
                // non-null.
                val errorBody = result.body as GenericErrorMessageResponseV2?
                val errors = (errorBody?.errors).parseErrorMessages() ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The 403 rule is the same for both error shapes.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric counterpart of fetchDataV2, through authMfaBillerBio, with the same V2 error
     * parsing and an untyped success body.
     */
    suspend fun fetchDataByIdV2(body: ApiRequest): Result<Any?> {
        val result = api.authMfaBillerBio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                // V2 message helper, matching the V2 cast below; see fetchDataV2.
                val errorMsg = responseErrorMessageV2(result)
                val errorBody = result.body as GenericErrorMessageResponseV2?
                val errors = (errorBody?.errors).parseErrorMessages() ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric authentication for a scheduled flow through authScheduledV2Bio. It uses the V2
     * error shape and returns the raw body on success.
     */
    suspend fun fetchRecordV2(body: ApiRequest): Result<Any?> {
        val result = api.authScheduledV2Bio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                // Every step from here to Result.Failed matches fetchDataV2; only the api call
                // above differs.
                val errorMsg = responseErrorMessageV2(result)
                val errorBody = result.body as GenericErrorMessageResponseV2?
                val errors = (errorBody?.errors).parseErrorMessages() ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Handles authV2ScheduledDeviceBio in the same way as fetchRecordV2. Despite the name, it
     * returns one untyped body, not a typed list.
     */
    suspend fun fetchRecordListV2(body: ApiRequest): Result<Any?> {
        val result = api.authV2ScheduledDeviceBio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                // The V2 shape is needed because this call's error bodies are read through
                // GenericErrorMessageResponseV2 below.
                val errorMsg = responseErrorMessageV2(result)
                val errorBody = result.body as GenericErrorMessageResponseV2?
                val errors = (errorBody?.errors).parseErrorMessages() ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Starts a redemption through initializeRedemption. The success body is read as
     * MFAInvestmentResponse, the same class as in fetchMfaInvestment, but missing error fields
     * fall back to empty strings here, not to the looked-up value.
     */
    suspend fun fetchInvestmentData(body: ApiRequest): Result<MFAInvestment> {
        val result = api.initializeRedemption(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAInvestmentResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                // A first-shape error body, so its errors map is used without parsing.
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates a redemption through authRedemptionMfa and returns the raw body. It is the
     * counterpart of fetchInvestmentData's call, with no ordering enforced here.
     */
    suspend fun fetchPayloadL(body: ApiRequest): Result<Any?> {
        val result = api.authRedemptionMfa(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // For example, a 409 response with errorCode 7 gives isFromServer false and code
                // "7".
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric variant of fetchPayloadL, through authRedemptionBio, with identical mapping.
     */
    suspend fun fetchPayloadM(body: ApiRequest): Result<Any?> {
        val result = api.authRedemptionBio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                // The same cast rule applies: a body of an unexpected class throws instead of
                // returning Failed.
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Starts an update through processUitfUpdateInit and returns MFAInvestment. It takes only the
     * request body, so any reference the server needs must already be inside body.
     */
    suspend fun fetchInvestmentDataByRef(body: ApiRequest): Result<MFAInvestment> {
        val result = api.processUitfUpdateInit(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAInvestmentResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                // Empty-string fallback, unlike fetchMfaInvestment, even though both methods share
                // the same success class.
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates a settlement update through authUpdateSettlement and returns the raw body.
     */
    suspend fun fetchPayloadO(body: ApiRequest): Result<Any?> {
        val result = api.authUpdateSettlement(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // As elsewhere, only 403 counts as coming from the server.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric variant of fetchPayloadO, through authUpdateSettlementBio; the result mapping is
     * unchanged.
     */
    suspend fun fetchPayloadP(body: ApiRequest): Result<Any?> {
        val result = api.authUpdateSettlementBio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                // First error shape, so responseErrorMessage is the matching helper above.
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates a credit card PIN step through authCreditCardPin and returns the raw body.
     * fetchMfaDataK makes the matching initializeCreditCardPin call; nothing here ties the two
     * together.
     */
    suspend fun fetchPayloadQ(body: ApiRequest): Result<Any?> {
        val result = api.authCreditCardPin(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                // With errorCode 0 the result is "0"; only null falls through to code, not zero.
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric variant of fetchPayloadQ, through authCreditCardPinBio.
     */
    suspend fun fetchPayloadR(body: ApiRequest): Result<Any?> {
        val result = api.authCreditCardPinBio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Takes no request body. On success it returns only the message string of a GenericResponse,
     * and anything else in that body is dropped.
     */
    suspend fun fetchMessage(): Result<String> {
        // This call takes no arguments from this class; whatever it needs must come from inside
        // the api.
        val result = api.activateNetrust()
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as GenericResponse).message)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                // Failed is built in the same way as in the body-taking methods, so callers can
                // treat both kinds alike.
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Twin of fetchMessage for deactivateNetrust, with identical success and error mapping, and
     * likewise no request body.
     */
    suspend fun fetchMessageWithoutArgs(): Result<String> {
        val result = api.deactivateNetrust()
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as GenericResponse).message)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                // A GenericResponse on success but a GenericErrorMessageResponse on HTTP error;
                // the two casts read different classes.
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls initializeNetrust with the body, reads the success body as MFAResponse and returns its
     * MFA data. The transfer methods further down share this success shape.
     */
    suspend fun fetchMfaData(body: ApiRequest): Result<MFA> {
        val result = api.initializeNetrust(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // For example, a 403 carrying code 3 and no errorCode gives isFromServer true and
                // code "3".
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Unlike the body-based methods, it passes an Int code and a HashMap of parameters straight to
     * initializeMfaBiller, using the caller's own map instance rather than a copy made here. It
     * pairs an MFAResponse success with the V2 error shape.
     */
    suspend fun fetchMfaWithErrorsByCode(code: Int, params: HashMap<String, Any>): Result<MFA> {
        val result = api.initializeMfaBiller(code, params)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                // The V2 helper is used here even though the success side uses the same
                // MFAResponse as the first-shape methods; the two sides are chosen independently.
                val errorMsg = responseErrorMessageV2(result)
                val errorBody = result.body as GenericErrorMessageResponseV2?
                val errors = (errorBody?.errors).parseErrorMessages() ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Submits a transfer verification step through submitTransferMfaB and returns MFA. The letter
     * in these method names does not follow the api call's letter (E calls B), so look up the api
     * method before changing one.
     */
    suspend fun fetchMfaDataE(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaB(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The 403 rule, identical to the other transfer submissions.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The same transfer mapping, for submitTransferMfaJ (the method name ends in F).
     */
    suspend fun fetchMfaDataF(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaJ(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // A 403 with no body still yields a Failed with isFromServer true and empty
                // fields.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Counterpart of fetchMfaWithErrorsByCode for scheduled items, through
     * initializeScheduledMfaBiller. It takes the same code and parameter map, uses the V2 errors
     * and returns MFA.
     */
    suspend fun fetchMfaWithErrorsV2(code: Int, params: HashMap<String, Any>): Result<MFA> {
        val result = api.initializeScheduledMfaBiller(code, params)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                // The V2 helper matches the V2 cast below, as in fetchMfaWithErrorsByCode.
                val errorMsg = responseErrorMessageV2(result)
                val errorBody = result.body as GenericErrorMessageResponseV2?
                val errors = (errorBody?.errors).parseErrorMessages() ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferResult. Although it is named like a result fetch, it
     * still returns the MFA data of an MFAResponse.
     */
    suspend fun fetchMfaDataH(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferResult(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // Other statuses, for example 400, give false.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferMfaI.
     */
    suspend fun fetchMfaDataI(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaI(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The flag depends only on the status code, never on the body.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferMfaG (the method name ends in J).
     */
    suspend fun fetchMfaDataJ(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaG(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // Same 403 rule as the other MFA submissions.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Starts the credit card PIN step through initializeCreditCardPin and returns MFA;
     * fetchPayloadQ and fetchPayloadR make the matching authentication calls.
     */
    suspend fun fetchMfaDataK(body: ApiRequest): Result<MFA> {
        val result = api.initializeCreditCardPin(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // An identical flag rule keeps the PIN step consistent with the transfers.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates a registered user through registeredMfaAuth. The success body is read as
     * AuthResponse, and its data is returned as a User rather than an MFA.
     */
    suspend fun fetchUser(body: ApiRequest): Result<User> {
        val result = api.registeredMfaAuth(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as AuthResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // Callers may use this flag to treat a 403 during login differently; its value is
                // set only here.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric authentication for a saved biller through authSavedBillerBio. It uses the first
     * error shape and returns the raw body.
     */
    suspend fun fetchPayloadM2(body: ApiRequest): Result<Any?> {
        val result = api.authSavedBillerBio(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // First-shape handling, unlike the biller calls that use V2 (fetchDataV2,
                // fetchDataByIdV2).
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric authentication through authNonTransBiometric, returning the raw body.
     */
    suspend fun fetchPayloadN(body: ApiRequest): Result<Any?> {
        val result = api.authNonTransBiometric(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule applies.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric authentication for a transfer through authDeviceBiometricTransfer, returning the
     * raw body.
     */
    suspend fun fetchPayloadO2(body: ApiRequest): Result<Any?> {
        val result = api.authDeviceBiometricTransfer(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // Only the status code sets this flag.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Submits the cardless withdrawal step. The success body must be an
     * MFACardlessWithdrawalResponse, and its data is returned as MFACardlessWithdrawal; this is
     * the only method here with that success class.
     */
    suspend fun fetchCardlessWithdrawalMfa(body: ApiRequest): Result<MFACardlessWithdrawal> {
        val result = api.submitCardlessWithdrawalMfa(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFACardlessWithdrawalResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // A 403 here behaves like a 403 in the transfer methods.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates a cardless withdrawal through authCardlessWithdrawal and returns the raw body.
     */
    suspend fun fetchPayloadQ2(body: ApiRequest): Result<Any?> {
        val result = api.authCardlessWithdrawal(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric variant for cardless withdrawal, through authenticateCardlessBiometric, returning
     * the raw body.
     */
    suspend fun fetchPayloadR2(body: ApiRequest): Result<Any?> {
        val result = api.authenticateCardlessBiometric(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferMfa, the call without a letter suffix.
     */
    suspend fun fetchMfaDataS(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfa(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferMfaC (the method name ends in T).
     */
    suspend fun fetchMfaDataT(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaC(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferMfaE (the method name ends in U).
     */
    suspend fun fetchMfaDataU(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaE(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferMfaD (the method name ends in V).
     */
    suspend fun fetchMfaDataV(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaD(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * The transfer mapping for submitTransferMfaH (the method name ends in W).
     */
    suspend fun fetchMfaDataW(body: ApiRequest): Result<MFA> {
        val result = api.submitTransferMfaH(body)
        return when (result) {
            is ApiResult.Success -> Result.Success((result.body as MFAResponse).data)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates a transfer through authTransfer and returns the raw body; first error shape.
     */
    suspend fun fetchPayloadX(body: ApiRequest): Result<Any?> {
        val result = api.authTransfer(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Authenticates a scheduled transfer through authenticateScheduledTransfer, returning the raw
     * body. It uses the first error shape, while fetchRecordV2 uses V2 for its scheduled call.
     */
    suspend fun fetchPayloadY(body: ApiRequest): Result<Any?> {
        val result = api.authenticateScheduledTransfer(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Biometric authentication for a scheduled transfer through authScheduledDeviceBiometric. It
     * returns the raw body and maps errors with the first shape.
     */
    suspend fun fetchPayloadZ(body: ApiRequest): Result<Any?> {
        val result = api.authScheduledDeviceBiometric(body)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.body as Any?)
            is ApiResult.HttpError -> {
                val errorMsg = responseErrorMessage(result)
                val errorBody = result.body as GenericErrorMessageResponse?
                val errors = errorBody?.errors ?: hashMapOf()
                val displayType = errorBody?.displayType ?: ""
                // The same 403 rule.
                val isFromServer = result.statusCode == 403
                val errorCode =
                    errorBody?.errorCode?.toString() ?: errorBody?.code?.toString() ?: ""
                Result.Failed(errorMsg, errors, displayType, isFromServer, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Confirms an added payee: posts the request to the payee's process path (its reference number)
     * and returns the payee record the server answers with (ApiResponseMapper's mapping).
     */
    suspend fun processFundTransferPayee(refNo: String, body: ApiRequest): Result<GenericUserData> =
        ApiResponseMapper(api).processFundTransferPayee(refNo, body)

    /** The same for an added biller, through the saved-biller process path. */
    suspend fun processSavedBiller(refNo: String, body: ApiRequest): Result<GenericUserData> =
        ApiResponseMapper(api).processSavedBiller(refNo, body)
}
