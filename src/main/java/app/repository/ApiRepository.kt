/*
 * Wraps calls to BankingApi in suspend methods, and each method turns one ApiResult into the app's
 * Result type, so callers get either Result.Success or Result.Failed. On success a method returns
 * the whole body, its data field, or the data of the body after casting it to a specific response
 * class. An HTTP error becomes a Failed carrying the message from responseErrorMessage, plus the
 * error body's validation map, displayType and errorCode (falling back to code), with the logout
 * flag set for status 403; network and unknown errors carry only a message. Apart from the api and
 * a CoroutineWorkflow built over it, the class holds no fields, so the methods need no call order.
 * The last group of methods forwards to that workflow.
 */
package app.repository

import request.ApiRequest
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.StringLookup
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.ContactDetailsResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.ProductType
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.models.ProductTypeResponse
import javax.inject.Inject
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.MAABraleFenCodeResponse
import com.garvanix.android.models.ScreenContentsResponse
import com.garvanix.android.models.IDInfoResponse as AccountDetailsResponse
import com.garvanix.android.models.BOABranchesData as ListBOABranchData
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.MAOSubmitApplicationData
import com.garvanix.android.models.MAOSubmitResponse
import com.garvanix.android.models.BOABranchesResponse
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.ListOfValidationResponse
import com.garvanix.android.models.MAFProductTypeResponse
import com.garvanix.android.models.OverseasBranchesResponse

// Calls the banking API and maps each ApiResult to a Result.
class ApiRepository(
    private val api: BankingApi
) {
    /**
     * Sends the request to submitSteMafAdditionalInfoV2 and returns the success data untyped. Its
     * HTTP branch differs from the others in one way: when the error body lacks displayType or
     * both error codes, it uses a string from StringLookup instead of an empty string.
     */
    suspend fun fetchPayees(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafAdditionalInfoV2(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                // The message is derived from the HttpError itself and not from the parsed body,
                // so Failed still gets a message when the body below is null.
                val msg = r.responseErrorMessage()
                // This is a plain cast to a nullable type. A null body passes through as null, but
                // a non-null body of any other class throws ClassCastException here, out of this
                // suspend call, rather than producing a Failed.
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                // Shared default for both the display type and the error code
                val fallback = StringLookup.getString(12136)
                // With no error body, or a body whose displayType is null, this takes the same
                // looked-up fallback that errorCode uses below.
                val displayType = response?.displayType ?: fallback
                // Only an exact 403 sets the forced-logout flag; 401, 404, 500 and every other
                // status leave it false.
                val needsLogout = (r.code == 403)
                // errorCode is tried first, then code, then the fallback. A body with errorCode
                // null and code 500 yields "500". A null body misses both and yields the looked-up
                // string.
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: fallback
                // Failed is built with named arguments, so all five fields are explicit here. The
                // NetworkError and UnknownError branches below pass only a message and leave the
                // other fields to Failed's defaults.
                Result.Failed(
                    message = msg,
                    validation = errors,
                    displayType = displayType,
                    isForceLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * Calls submitSteMafBoa and maps the outcome the same way as fetchPayees, except that missing
     * fields fall back to empty strings. The when has no else branch, so it must cover every
     * ApiResult subtype, and adding a new subtype stops this from compiling until a branch is
     * added.
     */
    suspend fun fetchTransactions(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafBoa(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                // This is the same helper and receiver form as in fetchPayees; the later methods
                // call the same name as a plain function with the result as its argument.
                val msg = r.responseErrorMessage()
                // A nullable as-cast, not as?, so a body that is present but of another type
                // throws instead of falling back.
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                // An empty string here, not the StringLookup fallback used by fetchPayees, so
                // callers comparing displayType see different defaults depending on which method
                // failed.
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                // errorCode wins over code. With neither present, or with no body at all, the
                // result is an empty string.
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    validation = errors,
                    displayType = displayType,
                    isForceLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * Calls submitSteMafAdditionalInfo, the variant without V2 that fetchPayees uses, and returns
     * its success data untyped. The error mapping is identical to fetchTransactions.
     */
    suspend fun fetchStatements(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafAdditionalInfo(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                // A null error body is allowed and leads to an empty validation map, while a body
                // of an unexpected class throws ClassCastException.
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                // The logout flag depends only on the status code, not on anything in the body.
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    validation = errors,
                    displayType = displayType,
                    isForceLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

  /**
   * Calls submitMafIdInfoRegister. Apart from indentation, the mapping matches fetchTransactions:
   * the data is returned as-is on success, and the error body is read field by field with empty
   * defaults.
   */
  suspend fun fetchBeneficiaries(request: ApiRequest): Result<Any> =
    when (val r = api.submitMafIdInfoRegister(request)) {
        is ApiResult.Success -> Result.Success(r.data)
        is ApiResult.HttpError -> {
            val msg = r.responseErrorMessage()
            // The cast result is reused for all four fields below, so the body is examined once.
            val response = r.body as GenericErrorMessageResponse?
            val errors = response?.errors ?: hashMapOf<String,List<String>>()
            val displayType = response?.displayType ?: ""
            val needsLogout = (r.code == 403)
            // The chain stops at the first non-null value: errorCode if set, otherwise code,
            // otherwise an empty string.
            val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
            Result.Failed(
                message = msg,
                validation = errors,
                displayType = displayType,
                isForceLogout = needsLogout,
                errorCode = errorCode
            )
        }
        is ApiResult.NetworkError -> Result.Failed(
            message = r.networkErrorMessage()
        )
        is ApiResult.UnknownError -> Result.Failed(
            message = r.unexpectedErrorMessage()
        )
    }


    /**
     * Calls initializeMafRegister and returns the success data without inspecting it. Failures map
     * exactly as in fetchTransactions.
     */
    suspend fun fetchOffers(request: ApiRequest): Result<Any> =
        when (val r = api.initializeMafRegister(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                // A missing displayType becomes an empty string.
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                // When the body carries both errorCode and code, only errorCode reaches the
                // result.
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    validation = errors,
                    displayType = displayType,
                    isForceLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * Calls submitSteMafIdInfo and returns the success data untyped, with the usual HTTP, network
     * and unknown mappings.
     */
    suspend fun fetchNotifications(request: ApiRequest): Result<Any> =
        when (val r = api.submitSteMafIdInfo(request)) {
            is ApiResult.Success -> Result.Success(r.data)
            is ApiResult.HttpError -> {
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                // A 403 here sets isForceLogout on the Failed built below; other statuses produce
                // an ordinary failure.
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    validation = errors,
                    displayType = displayType,
                    isForceLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }

    /**
     * Calls initializeMaf and returns only the data field of the response. The declared result
     * allows null data, unlike the String overload further down, which returns non-nullable
     * ContactDetailsData. Kotlin picks between the two overloads by argument type.
     */
    suspend fun getContactDetails(request: ApiRequest): Result<ContactDetailsData?> =
        when (val r = api.initializeMaf(request)) {
            is ApiResult.Success -> {
                // The success data is cast to ContactDetailsResponse without a check. Any other
                // type throws ClassCastException before a Result is built, and a null data field
                // is passed on as a Success holding null.
                val data = (r.data as ContactDetailsResponse).data
                Result.Success(data)
            }
            is ApiResult.HttpError -> {
                // The HTTP branch from here on matches the methods above.
                val msg = r.responseErrorMessage()
                val response = r.body as GenericErrorMessageResponse?
                val errors = response?.errors ?: hashMapOf<String,List<String>>()
                val displayType = response?.displayType ?: ""
                val needsLogout = (r.code == 403)
                val errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
                Result.Failed(
                    message = msg,
                    validation = errors,
                    displayType = displayType,
                    isForceLogout = needsLogout,
                    errorCode = errorCode
                )
            }
            is ApiResult.NetworkError -> Result.Failed(
                message = r.networkErrorMessage()
            )
            is ApiResult.UnknownError -> Result.Failed(
                message = r.unexpectedErrorMessage()
            )
        }


    /**
     * Calls getSteMafBoaBranches with the correlation id unchanged. In this group the api's result
     * is typed, so neither the success body nor the error body needs a cast.
     */
    suspend fun getBoaBranches(legacyCorrelationId: String): Result<Any> {
        // The when is returned as an expression, and the compiler requires it to cover every
        // ApiResult subtype because it has no else branch.
        return when (val result = api.getSteMafBoaBranches(legacyCorrelationId)) {
            is ApiResult.Success -> {
                // body is dereferenced without ?., so the api's declared success body is
                // non-nullable here. Only its data field is returned, typed as Any.
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                // The error body is nullable, and each field below uses ?. with a default. An HTTP
                // error with no parsable body still yields a Failed with an empty validation map
                // and empty strings.
                val body = result.body
                // The errors map is used as-is; hashMapOf() only replaces a missing one.
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                // Failed gets its message by position and nothing else, so the logout flag and the
                // error fields take Failed's defaults.
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                // Unknown failures are handled the same way as network failures, with a different
                // message helper.
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Takes no arguments and calls getListOfValues, returning the data field of the typed body.
     * Errors are mapped as in getBoaBranches.
     */
    suspend fun getValidationData(): Result<Any> {
        return when (val result = api.getListOfValues()) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                // A null body gives empty validation, an empty displayType via orEmpty, and an
                // empty errorCode.
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                // Only the message is set for a network error.
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Calls getMafOverseasBranches with the correlation id unchanged, not getOverseasBranches,
     * which fetchOverseasBranches uses further down. It returns body.data untyped.
     */
    suspend fun getOverseasBranches(legacyCorrelationId: String): Result<Any> {
        return when (val result = api.getMafOverseasBranches(legacyCorrelationId)) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                // The error fields are read straight from the typed body with null-safe access and
                // no cast.
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                // A network failure becomes a Failed with only a message.
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Calls getMafProducts with no arguments and returns body.data untyped. getProductTypes2 and
     * fetchProductTypes2 call different product endpoints and return differently typed results.
     */
    suspend fun getProductTypes(): Result<Any> {
        return when (val result = api.getMafProducts()) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                // The same nullable-body handling as the other typed methods in this group.
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Posts the request to submitMafSte and returns the data field of the typed success body as
     * Any.
     */
    suspend fun submitMaa(request: ApiRequest): Result<Any> {
        return when (val result = api.submitMafSte(request)) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                // With no error body, validation is an empty map and both string fields are empty.
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                // Only the network message is passed on.
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Sends the request to submitMafApplication and returns the success body's data field. HTTP,
     * network and unknown failures map as in getBoaBranches.
     */
    suspend fun sendMaaSubmission(request: ApiRequest): Result<Any> {
        return when (val result = api.submitMafApplication(request)) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                // The status code alone decides the logout flag below; the body decides the rest.
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Sends the request to submitDvcMaoFile. Unlike the other methods in this group, it returns
     * the whole success body, not body.data, so callers receive the response wrapper.
     */
    suspend fun submitMaaForResult(request: ApiRequest): Result<Any> {
        return when (val result = api.submitDvcMaoFile(request)) {
            is ApiResult.Success -> {
                // The whole body is wrapped as Any, so the caller must cast it to read any field.
                Result.Success(result.body)
            }

            is ApiResult.HttpError -> {
                // The error body is read with null-safe access and defaults, as in getBoaBranches.
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    isForceLogout = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Maps the API's ApiResult values into the app's Result wrapper.
     * A 403 response is reported with isMaintenanceFailure set.
     */
    suspend fun getProductTypes2(): Result<List<ProductTypeData?>?> =
        when (val result = api.getMaoProducts()) {
            is ApiResult.Success -> Result.Success((result.body as ProductTypeResponse).data)
            is ApiResult.HttpError -> {
                // The plain nullable cast throws on an error body of another class. The success
                // branch above also casts its body to ProductTypeResponse unchecked, and the
                // declared type lets both the returned list and its elements be null.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitMaoAdditionalInfoV2 and returns the whole success body, which may
     * be null. It overloads the two-argument submitRequest further down, which goes through the
     * workflow, so a call with only a request lands here.
     */
    suspend fun submitRequest(request: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoAdditionalInfoV2(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                // A plain cast: a null body is accepted, but a body of another class throws.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitMaoBoaV3 and returns the whole success body untyped. Failures map
     * as in submitRequest.
     */
    suspend fun submitQuery(request: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoBoaV3(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                // The validation map comes from the body's errors and falls back to a new empty
                // HashMap.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitMaoAdditionalInfoSte and returns the unmodified success body.
     */
    suspend fun submitAdditionalInfo(request: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoAdditionalInfoSte(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                // When the body has errorCode, code is ignored; when neither is present, errorCode
                // becomes an empty string.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitSteMaoIdInfo and returns the success body as Any?.
     */
    suspend fun submitSession(request: ApiRequest): Result<Any?> =
        when (val result = api.submitSteMaoIdInfo(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                // Only status 403 sets isForceLogout.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitOverseasBoa and returns the success body as-is.
     */
    suspend fun submitTransfer(request: ApiRequest): Result<Any?> =
        when (val result = api.submitOverseasBoa(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                // The message comes from the HttpError, and the remaining fields come from this
                // possibly null body.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }

    /**
     * Calls getSteMaoIdInfo with the request and returns the whole success body. The HTTP, network
     * and unknown mappings match the five methods above.
     */
    suspend fun submitUpdate(request: ApiRequest): Result<Any?> =
        when (val result = api.getSteMaoIdInfo(request)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError -> {
                // The same nullable cast and field defaults as submitRequest.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = error?.errors ?: HashMap(),
                    displayType = error?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }


    // Repository that wraps the banking API and turns each raw API result into a Result value.
    suspend fun fetchContactDetails(request: ApiRequest): Result<ContactDetailsData> {
        // Calls updateDvcContact and returns the data of the success body cast to
        // ContactDetailsResponse. The HTTP branch repeats the nullable cast for each field; this
        // gives the same values as casting once, and a body of the wrong class throws on the first
        // cast.
        return when (val r = api.updateDvcContact(request)) {
            is ApiResult.Success -> Result.Success((r.body as ContactDetailsResponse).data)

            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                validation = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (r.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(r)
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(r)
            )
        }
    }

    /**
     * Takes no arguments and calls getDvcScreenContents. The success body is cast to
     * ScreenContentsResponse, and its data is returned as List<*>, so element types are not
     * checked here and callers must cast each item.
     */
    suspend fun fetchScreenContents2(): Result<List<*>> {
        // On an HTTP error, a null body leads to empty validation and empty strings, while a body
        // of another class throws.
        return when (val r = api.getDvcScreenContents()) {
            is ApiResult.Success -> Result.Success((r.body as ScreenContentsResponse).data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                validation = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (r.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(r)
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(r)
            )
        }
    }

    /**
     * Calls getMaoAdditionalInfoV2 and returns the success body without a cast. The MaoBoaResponse
     * type must therefore come from the api's declared result type.
     */
    suspend fun fetchPayload2(request: ApiRequest): Result<MaoBoaResponse> {
        // Only the HTTP branch casts, so the error body is the only place where a
        // ClassCastException can arise here.
        return when (val r = api.getMaoAdditionalInfoV2(request)) {
            is ApiResult.Success -> Result.Success(r.body)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                validation = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (r.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(r)
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(r)
            )
        }
    }

    /**
     * Passes the key unchanged to resendMaoOac and returns the data of the body cast to
     * ContactDetailsResponse.
     */
    suspend fun fetchContactDetailsByKey(key: String): Result<ContactDetailsData> {
        // A body of an unexpected class throws in either branch, because the success cast and the
        // error cast are both plain casts.
        return when (val r = api.resendMaoOac(key)) {
            is ApiResult.Success -> Result.Success((r.body as ContactDetailsResponse).data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                validation = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (r.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(r)
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(r)
            )
        }
    }

    /**
     * Calls submitDvcMaoIdInfoStep7 and returns the whole success body, which may be null, without
     * unwrapping or casting it.
     */
    suspend fun fetchUnwrapped(request: ApiRequest): Result<Any?> {
        // Failures map like fetchContactDetails: the message comes from the HttpError, and the
        // fields come from the nullable-cast body.
        return when (val r = api.submitDvcMaoIdInfoStep7(request)) {
            is ApiResult.Success -> Result.Success(r.body)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                validation = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (r.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(r)
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(r)
            )
        }
    }

    /**
     * The value is passed to the resend call even when null; a successful body must be a
     * MAABraleFenCodeResponse, or the cast throws.
     */
    suspend fun fetchActivationCode(value: String?): Result<MAABraleFenCodeData> {
        // Any 403 from resendMaoOtpDvc is reported with isForceLogout set, as in every other HTTP
        // branch here.
        return when (val r = api.resendMaoOtpDvc(value)) {
            is ApiResult.Success -> Result.Success((r.body as MAABraleFenCodeResponse).data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                validation = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (r.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(r)
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(r)
            )
        }
    }

    /**
     * Calls submitDvcMafOverseasBoa and returns the success body untyped and possibly null.
     */
    suspend fun fetchRaw(request: ApiRequest): Result<Any?> {
        // Each HTTP field re-casts the body; an empty body yields empty validation and empty
        // strings.
        return when (val r = api.submitDvcMafOverseasBoa(request)) {
            is ApiResult.Success -> Result.Success(r.body)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                validation = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                    ?: (r.body as GenericErrorMessageResponse?)?.code?.toString() ?: ""
            )

            is ApiResult.NetworkError -> Result.Failed(
                message = networkErrorMessage(r)
            )

            is ApiResult.UnknownError -> Result.Failed(
                message = unexpectedErrorMessage(r)
            )
        }
    }

    /**
     * Passes the id to resendMafOac and returns the data of the typed success body. It overloads
     * the ApiRequest version above, which calls updateDvcContact, and Kotlin picks between them by
     * argument type.
     */
    suspend fun fetchContactDetails(id: String): Result<ContactDetailsData> {
        // Failed gets its arguments by position, so their order must follow Failed's parameters.
        // displayType and errorCode are both strings, so swapping them would still compile.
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


    /**
     * Calls getDvcMaoIdInfo and returns the whole typed success body. AccountDetailsResponse is
     * the import alias for IDInfoResponse, so the two names refer to one type.
     */
    suspend fun fetchAccountDetails2(request: ApiRequest): Result<AccountDetailsResponse> {
        // The error body is typed by the api, so its fields are read with ?. and no cast.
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
     * Passes the id to resendMafOtp and returns the data of the typed success body as
     * MAABraleFenCodeData.
     */
    suspend fun fetchActivationCode2(id: String): Result<MAABraleFenCodeData> {
        // A 403 sets the fourth positional argument, the logout flag.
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


    /**
     * Calls getListOfIds with the id and returns the body's list of ListIDData.
     * fetchRegisteredListIds further down goes through the workflow instead.
     */
    suspend fun fetchListIds2(id: String): Result<List<ListIDData>> {
        // With a null error body, every field falls back: an empty HashMap, empty displayType and
        // empty errorCode.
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


    /**
     * Passes the id to resendMaoOacSte and returns the data of the typed success body.
     */
    suspend fun fetchContactDetailsByCode(id: String): Result<ContactDetailsData> {
        // errorCode takes precedence over code, and an empty string is used when both are absent.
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
     * Passes the search string unchanged to getDvcMaoBoaBranches and returns the body's list of
     * branches. ListBOABranchData is the import alias for BOABranchesData.
     */
    suspend fun fetchBoaBranches2(searchString: String): Result<List<ListBOABranchData>> {
        // Only the HTTP branch reads the error body; network and unknown failures carry just a
        // message.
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



    /**
     * Passes the otp to resendMaoOtpSte and returns only the data of the cast response. Failures
     * map field by field into Failed, by position.
     */
    suspend fun activateOnlineCode(otp: String): Result<MAABraleFenCodeData> {
        return when (val apiResult = api.resendMaoOtpSte(otp)) {
            is ApiResult.Success -> {
                // Success data must be a MAABraleFenCodeResponse; any other type throws
                // ClassCastException here, outside the Result mapping.
                val response = apiResult.data as MAABraleFenCodeResponse
                // Only the inner data field is kept; the rest of the response is dropped.
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                // A safe cast: a body of any other class becomes null instead of throwing, so the
                // fields below fall back to empty values. The plain casts used earlier throw in
                // that case.
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                // Validation errors become an empty map when the body is missing or of another
                // class.
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                // This is true only for status 403 and is passed in the fourth position, where
                // other methods pass isForceLogout by name.
                val forceForceUpdateDialog = apiResult.code == 403
                // errorCode first, then code, then an empty string.
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                // The arguments are positional, so they must stay in the order message,
                // validation, displayType, logout flag, errorCode that the named calls elsewhere
                // use.
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                // A network failure keeps only its message.
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                // An unknown failure keeps only its message.
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    /**
     * Passes the transaction code to resendMafOacSte and returns non-null ContactDetailsData,
     * unlike the nullable result of the ApiRequest overload, which calls initializeMaf.
     */
    suspend fun getContactDetails(transactionCode: String) : Result<ContactDetailsData> {
        return when (val apiResult = api.resendMafOacSte(transactionCode)) {
            is ApiResult.Success -> {
                // The success data is cast unchecked, so any type other than
                // ContactDetailsResponse throws ClassCastException.
                val response = apiResult.data as ContactDetailsResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                // A safe cast, so an error body of an unexpected class is treated as no body at
                // all.
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                // The 403 check decides the fourth positional argument.
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }


    /**
     * Sends the request to submitMaoApplicationV2 and returns the data of the success response
     * cast to MAOSubmitResponse.
     */
    suspend fun submitApplication2(apiRequest: ApiRequest): Result<MAOSubmitApplicationData> {
        return when (val apiResult = api.submitMaoApplicationV2(apiRequest)) {
            is ApiResult.Success -> {
                // An unchecked cast: a success data object of another type throws here.
                val response = apiResult.data as MAOSubmitResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                // A safe cast, so a foreign error body only removes the detail fields and does not
                // throw.
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                // The same positional order as activateOnlineCode.
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    /**
     * Passes the transaction code to resendMaoOtp. It overloads the two-argument
     * requestActivationCode further down, which calls submitDvcMafOac, and Kotlin picks the
     * version by argument count.
     */
    suspend fun requestActivationCode(transactionCode: String): Result<MAABraleFenCodeData> {
        return when (val apiResult = api.resendMaoOtp(transactionCode)) {
            is ApiResult.Success -> {
                // Same response type as activateOnlineCode, so both return
                // MAABraleFenCodeData.
                val response = apiResult.data as MAABraleFenCodeResponse
                Result.Success(response.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                // An error body of another class becomes null here, so validation is empty and
                // both codes fall back.
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                // The flag is set for a 403 response only.
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    /**
     * Sends the request to uploadMaoFileDvc and returns the success data untyped, with no cast.
     */
    suspend fun sendRequest(apiRequest: ApiRequest): Result<Any> {
        return when (val apiResult = api.uploadMaoFileDvc(apiRequest)) {
            is ApiResult.Success -> {
                // The data is wrapped as-is, so callers must know its runtime type.
                Result.Success(apiResult.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                // A safe cast, as in the methods above; the fields default when it yields null.
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    /**
     * Sends the request to submitDvcMafAdditionalInfo and returns the success data without
     * inspecting it.
     */
    suspend fun fetchRawResponse(apiRequest: ApiRequest): Result<Any> {
        return when (val apiResult = api.submitDvcMafAdditionalInfo(apiRequest)) {
            is ApiResult.Success -> {
                Result.Success(apiResult.data)
            }
            is ApiResult.HttpError -> {
                val errorMessage = apiResult.responseErrorMessage()
                // An error body of an unexpected type is treated as absent, not thrown.
                val genericErrorResponse = apiResult.body as? GenericErrorMessageResponse
                val validationErrors = genericErrorResponse?.errors ?: hashMapOf()
                val displayType = genericErrorResponse?.displayType ?: ""
                val forceForceUpdateDialog = apiResult.code == 403
                // errorCode falls back to code, then to an empty string.
                val errorCode = genericErrorResponse?.errorCode?.toString() ?: genericErrorResponse?.code?.toString() ?: ""
                Result.Failed(errorMessage, validationErrors, displayType, forceForceUpdateDialog, errorCode)
            }
            is ApiResult.NetworkError -> {
                val errorMessage = apiResult.networkErrorMessage()
                Result.Failed(errorMessage)
            }
            is ApiResult.UnknownError -> {
                val errorMessage = apiResult.unexpectedErrorMessage()
                Result.Failed(errorMessage)
            }
        }
    }

    // Calls the banking API and turns each API result into a Result; an HTTP 403 marks the failure as blocked.
    suspend fun submitActivationCode(
        nonce: String,
        req: ApiRequest
    ): Result<MAABraleFenCodeData> =
        when (val result = api.submitDvcMaoOac(nonce, req)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    displayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitDvcMafBoaAdditionalInfo and returns the whole success body, which
     * may be null. The HTTP branch uses safe casts per field, so a mismatched error body never
     * throws here.
     */
    suspend fun fetchRecord(req: ApiRequest): Result<Any?> =
        when (val result = api.submitDvcMafBoaAdditionalInfo(req)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    displayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Passes the nonce and the request, in that order, to submitDvcMafOac and returns the data of
     * the typed success body. It overloads the single-String requestActivationCode above.
     */
    suspend fun requestActivationCode(
        nonce: String,
        req: ApiRequest
    ): Result<MAABraleFenCodeData> =
        when (val result = api.submitDvcMafOac(nonce, req)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    displayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Passes the nonce and the request to submitMaoOtp and returns the whole success body untyped.
     */
    suspend fun fetchPayloadByKey(nonce: String, req: ApiRequest): Result<Any?> =
        when (val result = api.submitMaoOtp(nonce, req)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    displayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitMafContact and returns the data of the typed success body. An
     * HTTP error body is read with safe casts and empty defaults.
     */
    suspend fun fetchContactDetails2(req: ApiRequest): Result<ContactDetailsData> =
        when (val result = api.submitMafContact(req)) {
            is ApiResult.Success -> Result.Success(result.body.data)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    displayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }

    /**
     * Sends the request to submitDvcMafBoa and returns the whole success body as Any?.
     */
    suspend fun fetchPayload(req: ApiRequest): Result<Any?> =
        when (val result = api.submitDvcMafBoa(req)) {
            is ApiResult.Success -> Result.Success(result.body)
            is ApiResult.HttpError ->
                Result.Failed(
                    message = responseErrorMessage(result),
                    validation = (result.body as? GenericErrorMessageResponse)?.errors ?: hashMapOf(),
                    displayType = (result.body as? GenericErrorMessageResponse)?.displayType ?: "",
                    isForceLogout = result.statusCode == 403,
                    errorCode = (result.body as? GenericErrorMessageResponse)?.errorCode?.toString()
                        ?: (result.body as? GenericErrorMessageResponse)?.code?.toString()
                        ?: ""
                )
            is ApiResult.NetworkError -> Result.Failed(message = networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(message = unexpectedErrorMessage(result))
        }


    // Fetch functions that call the banking API and turn each outcome into a Result,
    // with the error cases mapped to messages.
    suspend fun fetchAccountResult(q: ApiRequest): Result<*>  { return when (val d =  api.submitDvcMafIdInfo(q)) {
        is ApiResult.Success -> Result.Success(d.body)
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Passes the key and the request to submitMafOtpSte and returns the whole success body. The
     * star-projected Result<*> lets callers read the payload only as Any?.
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
     * Sends the request to initializeMafInfo and returns the success body as Result<*>. The HTTP
     * branch uses plain nullable casts, so a body of another class throws.
     */
    suspend fun fetchSummary(q: ApiRequest): Result<*>  { return when (val d =  api.initializeMafInfo(q)) {
        is ApiResult.Success -> Result.Success(d.body)
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Passes the code to getDvcMafBoaBranches, casts the success body to BOABranchesResponse and
     * returns its data as Result<*>. getBoaBranches and fetchBoaBranches2 call other branch
     * endpoints.
     */
    suspend fun fetchBranches(code: String): Result<*>  { return when (val d =  api.getDvcMafBoaBranches(code)) {
        is ApiResult.Success -> { val data = (d.body as BOABranchesResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Calls getMafListOfValues with no arguments and returns the data of the body cast to
     * ListOfValidationResponse, typed as ListOfValidationData. getValidationData calls
     * getListOfValues instead.
     */
    suspend fun fetchValidationList(): Result<ListOfValidationData>  { return when (val d =  api.getMafListOfValues()) {
        is ApiResult.Success -> { val data = (d.body as ListOfValidationResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Passes the overseas code to getOverseasBranches and returns the data of the body cast to
     * OverseasBranchesResponse. getOverseasBranches in this class calls getMafOverseasBranches
     * instead.
     */
    suspend fun fetchOverseasBranches(overseasCode: String): Result<*>  { return when (val d =  api.getOverseasBranches(overseasCode)) {
        is ApiResult.Success -> { val data = (d.body as OverseasBranchesResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }

    /**
     * Calls getMafProductsV2 and returns the data of the body cast to MAFProductTypeResponse,
     * typed only as Result<*>.
     */
    suspend fun fetchProductTypes2(): Result<*>  { return when (val d =  api.getMafProductsV2()) {
        is ApiResult.Success -> { val data = (d.body as MAFProductTypeResponse).data; Result.Success(data) }
        is ApiResult.HttpError -> Result.Failed(responseErrorMessage(d), (d.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(), (d.body as GenericErrorMessageResponse?)?.displayType ?: "", d.statusCode == 403, (d.body as GenericErrorMessageResponse?)?.errorCode?.toString() ?: (d.body as GenericErrorMessageResponse?)?.code?.toString() ?: "")
        is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(d))
        is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(d))
    } }


    // The registration, token and upload calls that the use cases reach through this repository
    // are mapped in CoroutineWorkflow over the same api.
    private val workflow = CoroutineWorkflow(api)

    /**
     * The workflow field is initialized during construction, before any delegate can run. Each
     * delegate passes its arguments unchanged, and its return type is inferred from the workflow
     * method, so changing a workflow signature changes this class's public API too.
     */
    suspend fun generateRefNo() = workflow.generateRefNo()
    /**
     * Goes to workflow.fetchListIds, not to api.getListOfIds as fetchListIds2 does.
     */
    suspend fun fetchRegisteredListIds(id: String) = workflow.fetchListIds(id)
    /**
     * Goes to workflow.getScreenContentsSte with no arguments.
     */
    suspend fun fetchScreenContentsSte() = workflow.getScreenContentsSte()
    /**
     * Goes to workflow.getMaoProductsSte.
     */
    suspend fun fetchProductTypesSte() = workflow.getMaoProductsSte()
    /**
     * The id is forwarded to workflow.fetchBoaBranches.
     */
    suspend fun fetchSteBoaBranches(id: String) = workflow.fetchBoaBranches(id)
    /**
     * The request is forwarded unchanged to the workflow method of the same name.
     */
    suspend fun fetchRegisteredInitialInfo(request: ApiRequest) = workflow.fetchRegisteredInitialInfo(request)
    /**
     * The name differs from its target: the request goes to workflow.fetchResponseData.
     */
    suspend fun uploadMaoFileSte(request: ApiRequest) = workflow.fetchResponseData(request)
    /**
     * Forwards to workflow.uploadMafFile.
     */
    suspend fun uploadMafFileSte(request: ApiRequest) = workflow.uploadMafFile(request)
    /**
     * Forwards to workflow.generateToken and returns whatever type that method returns.
     */
    suspend fun generateToken(request: ApiRequest) = workflow.generateToken(request)
    /**
     * Overloads the one-argument submitRequest above. Calls with a token reach the workflow, while
     * calls with only a request reach api.submitMaoAdditionalInfoV2 directly.
     */
    suspend fun submitRequest(token: String, request: ApiRequest) = workflow.submitRequest(token, request)
    /**
     * Forwards to workflow.submitRequest2 with the request alone.
     */
    suspend fun submitRequest2(request: ApiRequest) = workflow.submitRequest2(request)
    // These three carry the reply's typed body (the workflow keeps it untyped).
    @Suppress("UNCHECKED_CAST")
    suspend fun submitMAOR1Data(request: ApiRequest) = workflow.submitMAOR1Data(request) as Result<MaoBoaResponse>
    /**
     * Forwards to workflow.fetchResult.
     */
    suspend fun fetchResult(request: ApiRequest) = workflow.fetchResult(request)
    /**
     * Forwards to workflow.fetchStatus.
     */
    suspend fun fetchStatus(request: ApiRequest) = workflow.fetchStatus(request)
    /**
     * Forwards to workflow.loadResult.
     */
    suspend fun loadResult(request: ApiRequest) = workflow.loadResult(request)
    /**
     * Generic types are erased at runtime, so this cast checks only that the value is a Result. If
     * the success payload is not MAABraleFenCodeData, the ClassCastException appears later, where
     * the caller reads the data.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchActivationData(token: String, request: ApiRequest) = workflow.fetchActivationData(token, request) as Result<MAABraleFenCodeData>
    /**
     * The same unchecked cast as fetchActivationData, applied to the result of
     * workflow.submitActivationData with the same token and request.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitActivationData(token: String, request: ApiRequest) = workflow.submitActivationData(token, request) as Result<MAABraleFenCodeData>
    /**
     * Only the Result wrapper is checked at runtime; the MAADrataRoResponse payload type is
     * assumed, not verified.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitForResult(token: String, request: ApiRequest) = workflow.submitForResult(token, request) as Result<MAADrataRoResponse>
}
