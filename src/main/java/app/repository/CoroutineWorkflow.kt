/*
 * Wraps banking API endpoints in suspend functions, and each function turns the endpoint's
 * ApiResult into a Result for the caller. Each method makes one call through the injected
 * BankingApi and then runs a when over the four ApiResult cases. Success yields either the
 * response's data field or the whole payload. HttpError yields a Result.Failed built from the
 * server's error body, and NetworkError or UnknownError yield a Result.Failed that carries only a
 * message. The class holds no state beyond the api reference, and no method here relies on another
 * having been called first.
 */
package app.repository

import app.api.BankingApi
import app.net.result.ApiResult
import request.ApiRequest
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
import com.garvanix.android.models.GenerateTokenResponse
import com.garvanix.android.models.ProductTypeResponse
import com.garvanix.android.models.ScreenContentsResponse
import com.garvanix.android.models.MAABraleFenCodeResponse

// Holds the API calls that fetch registration, list, branch, response and
// reference data and turn each ApiResult into a Result for the caller.
class CoroutineWorkflow(
    private val api: BankingApi,
) {

    /**
     * Sends the request to confirmMaoEkycDetails and on success returns only the data field of a
     * RegisteredInitialInfoDataResponse. If the success value is of another type, the cast throws
     * ClassCastException, and this method does not catch it.
     */
    suspend fun fetchRegisteredInitialInfo(
        request: ApiRequest
    ): Result<OACRegisteredData> {
        val result = api.confirmMaoEkycDetails(request)
        // The when is used as an expression and has no else branch, so it compiles only while it
        // covers every ApiResult subtype. Adding a subtype means adding a branch here and in every
        // other method of this class.
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as RegisteredInitialInfoDataResponse).data)
            is ApiResult.HttpError -> {
                // Casting to a nullable type lets a missing body through as null, and each field
                // then falls back to a default. A non-null body of any other type throws instead.
                // The defaults are an empty HashMap for validation and an empty displayType.
                // isForceLogout is true only for status 403, so 401 or 500 give false. errorCode
                // prefers errorCode, then code, then an empty string. For example, errorCode null
                // and code 500 give "500", and a null body gives "".
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString()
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
     * Calls getMafListOfIds with the id and unwraps ListIDResponse.data as a List<*>. The element
     * type is not known to callers, so they must cast elements themselves.
     */
    suspend fun fetchListIds(
        id: String
    ): Result<List<*>> {
        val result = api.getMafListOfIds(id)
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as ListIDResponse).data)
            is ApiResult.HttpError -> {
                // Builds the same failure as fetchRegisteredInitialInfo, with the 403 flag and the
                // errorCode-then-code fallback. A change to that mapping must be repeated in every
                // method.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString()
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
     * Calls getSteMaoBoaBranches with the id and returns the data list of a BOABranchesResponse.
     * Its elements are also untyped here.
     */
    suspend fun fetchBoaBranches(
        id: String
    ): Result<List<*>> {
        val result = api.getSteMaoBoaBranches(id)
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as BOABranchesResponse).data)
            is ApiResult.HttpError -> {
                // Same error-body mapping as above. A null body yields an empty validation map, an
                // empty displayType and an empty errorCode.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString()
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
     * Sends the request to uploadMaoFile. Unlike its neighbours, it returns the success value
     * itself without a cast or unwrapping, so Result.Success may hold null or any type, and the
     * caller must check what it got.
     */
    suspend fun fetchResponseData(request: ApiRequest): Result<Any?> {
        val result = api.uploadMaoFile(request)
        return when (result) {
            is ApiResult.Success -> Result.Success(result.value)
            is ApiResult.HttpError -> {
                // Same HttpError mapping as the other methods. Only the success branch differs in
                // this method.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Sends the request to submitMaoSubmitV2 and unwraps the MAOSubmitApplicationData held in
     * MAOSubmitResponse.data. A success value of another type throws on the cast.
     */
    suspend fun submitApplication(
        request: ApiRequest
    ): Result<MAOSubmitApplicationData> {
        val result = api.submitMaoSubmitV2(request)
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as MAOSubmitResponse).data)
            is ApiResult.HttpError -> {
                // Failure mapping shared with the methods above. Status 403 sets isForceLogout,
                // and any other HTTP status leaves it false.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString()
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
     * Takes no argument: generateRefNo is called with nothing, and the method returns the
     * GenerateRefNoData inside a GenerateRefNoResponse.
     */
    suspend fun generateRefNo(): Result<GenerateRefNoData> {
        val result = api.generateRefNo()
        return when (result) {
            is ApiResult.Success ->
                Result.Success((result.value as GenerateRefNoResponse).data)
            is ApiResult.HttpError -> {
                // Same error-body fallbacks. If the body has errorCode 7 and code 400, errorCode
                // becomes "7", because errorCode is checked first.
                val errorBody = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = errorBody?.errors ?: hashMapOf(),
                    displayType = errorBody?.displayType.orEmpty(),
                    isForceLogout = result.code == 403,
                    errorCode = errorBody?.errorCode?.toString()
                        ?: errorBody?.code?.toString().orEmpty()
                )
            }
            is ApiResult.NetworkError ->
                Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError ->
                Result.Failed(unexpectedErrorMessage(result))
        }
    }


    // Suspend functions that call the banking API and map each ApiResult to a Result.
    suspend fun uploadMafFile(iqama: ApiRequest): Result<Any> {
        // Calls uploadMafFileSte, not uploadMafFile, which loadResult uses. From here on, the
        // methods read body and statusCode and call the message helpers in extension form. On
        // success, the whole body is returned unwrapped.
        return when (val response = api.uploadMafFileSte(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                // The nullable cast means a missing body gives null and so the defaults below. A
                // body of another type throws ClassCastException.
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                // The inner parentheses give the same order as the earlier methods: errorCode
                // text, then code text, then "". With both fields null, the result is the empty
                // string.
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                // The arguments are passed by position. Reordering them changes which
                // Result.Failed parameter each value fills. The named form in
                // fetchRegisteredInitialInfo does not have this risk.
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request to generateToken and returns the data of a GenerateTokenResponse. The
     * declared type is Result<Any>, so callers must cast the token data back.
     */
    suspend fun generateToken(iqama: ApiRequest): Result<Any> {
        return when (val response = api.generateToken(iqama)) {
            is ApiResult.Success -> Result.Success((response.body as GenerateTokenResponse).data)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                // The forbidden flag is true only for status 403. It plays the same role as
                // isForceLogout in the named-argument methods.
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request to submitMafOverseasBoa and on success returns the raw body, not a data
     * field.
     */
    suspend fun getAccountDetails(iqama: ApiRequest): Result<Any> {
        return when (val response = api.submitMafOverseasBoa(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                // Only status 403 sets the flag. Every other HTTP error, including 401, is
                // reported with it false.
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request to submitAdditionalInfoDvcV2 and returns the whole body on success.
     */
    suspend fun submitRequest2(iqama: ApiRequest): Result<Any> {
        return when (val response = api.submitAdditionalInfoDvcV2(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                // errorCode comes from errorCode, else code, else "". For example, code 409 with
                // no errorCode gives "409".
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Takes no argument and calls getMaoProductsSte. It unwraps ProductTypeResponse.data, which
     * reaches the caller typed as Any.
     */
    suspend fun getMaoProductsSte(): Result<Any> {
        return when (val response = api.getMaoProductsSte()) {
            is ApiResult.Success -> Result.Success((response.body as ProductTypeResponse).data)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                // Same three-step errorCode fallback as the other methods in this group.
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request to submitMaoBoaV2 and returns the raw body on success.
     */
    suspend fun submitMAOR1Data(iqama: ApiRequest): Result<Any> {
        return when (val response = api.submitMaoBoaV2(iqama)) {
            is ApiResult.Success -> Result.Success(response.body)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                // A null body leaves errorCode as "", an empty errors map and an empty
                // displayType.
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }

    suspend fun getScreenContentsSte(): Result<Any> {
        // Calls the api's getScreenContents, whose name differs from this method's, and returns
        // ScreenContentsResponse.data.
        return when (val response = api.getScreenContents()) {
            is ApiResult.Success -> Result.Success((response.body as ScreenContentsResponse).data)
            is ApiResult.HttpError -> {
                val errorMessage = response.responseErrorMessage()
                val body = (response.body as GenericErrorMessageResponse?)
                val errors = body?.errors ?: HashMap()
                val displayType = body?.displayType ?: ""
                val isHttpForbidden = response.statusCode == 403
                val errorCode = body?.errorCode?.toString() ?: (body?.code?.toString() ?: "")
                Result.Failed(errorMessage, errors, displayType, isHttpForbidden, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(response.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(response.unexpectedErrorMessage())
        }
    }


    // Suspend helpers that call the banking API and map its ApiResult onto a Result.
    suspend fun submitRequest(token: String, request: ApiRequest): Result<*> {
        // Passes the token and the request to submitMafOtp. The star-projected Result<*> means
        // callers must cast the success value before using it.
        return when (val result = api.submitMafOtp(token, request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                // The nullable cast lets an empty error body become null. Each field read below
                // then has a fallback.
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                // True only for status 403. It fills the same fourth position as the force-logout
                // flag in the other methods.
                val isUnknownSession = result.statusCode == 403
                // Elvis operators group from the right, so this chain without parentheses gives
                // the same result as the parenthesised one above: errorCode, then code, then "".
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    /**
     * Sends the request to submitDvcMafBoaEdit and returns the raw body on success.
     */
    suspend fun fetchResult(request: ApiRequest): Result<*> {
        return when (val result = api.submitDvcMafBoaEdit(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                // Same errorCode fallback. Both fields missing give "".
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    suspend fun fetchActivationData(
        token: String,
        request: ApiRequest
    ): Result<*> {
        // Sends the token and the request to submitMaoOac. submitActivationData uses submitMafOac
        // instead.
        return when (val result = api.submitMaoOac(token, request)) {
            is ApiResult.Success -> {
                // Only the data field of an MAABraleFenCodeResponse is kept. The cast throws if
                // the success body is of another type.
                val data = (result.body as MAABraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                // The 403 check uses statusCode, the same field used throughout this group.
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    suspend fun fetchStatus(request: ApiRequest): Result<*> {
        // Sends the request to initializeMafDvc and returns the whole body on success.
        return when (val result = api.initializeMafDvc(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                // Error-code fallback as in the other methods, with errorCode read before code.
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    suspend fun submitForResult(
        token: String,
        request: ApiRequest
    ): Result<*> {
        // Passes the token and the request to submitMaoOtpSte and returns the raw body on success.
        return when (val result = api.submitMaoOtpSte(token, request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                // Status 403 makes the flag true. Network and unknown errors never set it, because
                // those branches pass only a message.
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    suspend fun loadResult(request: ApiRequest): Result<*> {
        // Calls uploadMafFile, which differs from the uploadMafFileSte endpoint used by this
        // class's own uploadMafFile method.
        return when (val result = api.uploadMafFile(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                val isUnknownSession = result.statusCode == 403
                // A missing body gives "", and a body holding only code 404 gives "404".
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

    suspend fun submitActivationData(
        token: String,
        request: ApiRequest
    ): Result<*> {
        // Sends the token and the request to submitMafOac and unwraps the same
        // MAABraleFenCodeResponse data as fetchActivationData.
        return when (val result = api.submitMafOac(token, request)) {
            is ApiResult.Success -> {
                // The cast requires the success body to be an MAABraleFenCodeResponse. Any other
                // type throws ClassCastException to the caller.
                val data = (result.body as MAABraleFenCodeResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                val msg = result.responseErrorMessage()
                val err = (result.body as GenericErrorMessageResponse?)
                val errors = err?.errors ?: hashMapOf()
                val displayType = err?.displayType ?: ""
                // Only status 403 sets the flag. With no error body, the remaining fields take
                // their empty defaults.
                val isUnknownSession = result.statusCode == 403
                val errorCode = err?.errorCode?.toString() ?: err?.code?.toString() ?: ""
                Result.Failed(msg, errors, displayType, isUnknownSession, errorCode)
            }
            is ApiResult.NetworkError -> Result.Failed(result.networkErrorMessage())
            is ApiResult.UnknownError -> Result.Failed(result.unexpectedErrorMessage())
        }
    }

}
