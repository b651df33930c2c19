/*
 * Turns the outcome of each BankingApi call into the app's Result type, with one suspend method
 * per endpoint. Every method awaits a single API call and switches on the four ApiResult cases. A
 * success is wrapped in Result.Success. An HTTP error is unpacked from a
 * GenericErrorMessageResponse body into a detailed Result.Failed. Network and unknown errors
 * become a Result.Failed carrying only a message built by the app.util helpers. The class keeps no
 * state besides the api reference, so calls may come in any order; four methods unwrap an inner
 * data field from the success payload instead of passing it through.
 */
package app.coroutine4

import app.api.BankingApi
import request.ApiRequest
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.ListOfValidationResponse
import com.garvanix.android.models.ProductTypeResponse
import com.garvanix.android.models.InitialInfoDataResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.StringResponse

/**
 * Holds only the BankingApi it is built with. Nothing here caches or retries, so every fetch call
 * reaches the api exactly once and returns whatever that single call produced.
 */
class ResultMapper(val api: BankingApi) {
    /**
     * Maps confirmEkycInitialInfo. It is the one method whose HTTP-error branch falls back to a
     * computed value, rather than an empty string, when the body lacks displayType or a code.
     */
    suspend fun fetchAccountResult(request: ApiRequest): Result<*> {
        // Binding the call result in the when subject lets each branch smart-cast it, so data,
        // body and code are reachable without explicit casts on ApiResult. The when has no else
        // branch, so these four cases must cover every ApiResult the compiler knows of.
        return when (val result = api.confirmEkycInitialInfo(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                // Computed once per HTTP error and reused for both displayType and the error-code
                // fallback, so both fields get the same value when the body omits them. It is
                // evaluated even when the body supplies both fields.
                val fallback = hhk.g_2.a(27112)
                // Arguments go in this order: message, field errors, display type, forbidden flag
                // and error code string. The code prefers errorCode, then code, then the fallback;
                // for example, a body with a null errorCode and a code of 42 yields "42". Each
                // field casts body again. A null body makes every safe call yield null, so the
                // defaults apply, while a non-null body must be a GenericErrorMessageResponse for
                // the cast to succeed.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: fallback,
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: fallback
                )
            }

            is ApiResult.NetworkError -> {
                // A network failure has no HTTP body, so only the message from networkErrorMessage
                // is passed and the remaining Result.Failed arguments are left out.
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                // Anything the api reports as unknown is reduced to the text from
                // unexpectedErrorMessage, with no error map, display type, forbidden flag or code.
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    /**
     * Maps getMaoKycDetails. From here on, every HTTP-error branch uses an empty string wherever
     * fetchAccountResult uses its computed fallback.
     */
    suspend fun fetchBalanceResult(request: ApiRequest): Result<*> {
        return when (val result = api.getMaoKycDetails(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                // With a null body this yields the message, an empty HashMap of errors, a
                // displayType of "" and a code of "". The 403 check reads the status code rather
                // than the body, so it still works when no body is present.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps getDvcEkycDetails and, unlike most methods here, declares
     * Result<InitialInfoDataResponse>. The success payload therefore keeps its type, and callers
     * need no cast to read it.
     */
    suspend fun fetchStatementResult(request: ApiRequest): Result<InitialInfoDataResponse> {
        return when (val result = api.getDvcEkycDetails(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                // The error branch matches the untyped methods exactly; only the declared return
                // type differs, so both branches must form a Result<InitialInfoDataResponse>.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps getMaoKycDetailsDvc. The success data is returned whole under the star-projected
     * Result<*>, so callers must cast it before using it.
     */
    suspend fun fetchTransferResult(request: ApiRequest): Result<*> {
        return when (val result = api.getMaoKycDetailsDvc(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                // An errorCode of 0 still wins over code, because the elvis operator falls through
                // only on null, not on zero or blank values. For example, an errorCode of 0 with a
                // code of 7 yields "0".
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps submitDvcMaoBoa with the same four-way mapping. The request is only forwarded to the
     * api and is not read here.
     */
    suspend fun fetchPaymentResult(request: ApiRequest): Result<*> {
        return when (val result = api.submitDvcMaoBoa(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                // An empty errors map from the body is kept as it is; the hashMapOf() default
                // applies only when errors itself is null or the body is absent.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Takes no request because getMaoListOfValues takes none. On success it returns only the inner
     * data of the response, not the wrapper around it.
     */
    suspend fun fetchValidationData(): Result<*> {
        // The success branch uses a plain cast to ListOfValidationResponse, so the api must
        // deliver a non-null value of that type here. Its data field then becomes the Success
        // payload.
        return when (val result = api.getMaoListOfValues()) {

            is ApiResult.Success -> Result.Success((result.data as ListOfValidationResponse).data)

            is ApiResult.HttpError -> {
                // HTTP failures keep the same five-field shape as every other method, so callers
                // can treat a failed list load like any other failed call.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps upgradeSteMaoProductFeatures and strips the ProductTypeResponse wrapper, so the Success
     * payload is its data field.
     */
    suspend fun fetchProductTypes(request: ApiRequest): Result<*> {
        // result.data must be a non-null ProductTypeResponse on success, because the cast in the
        // success branch is not a safe cast.
        return when (val result = api.upgradeSteMaoProductFeatures(request)) {

            is ApiResult.Success -> Result.Success((result.data as ProductTypeResponse).data)

            is ApiResult.HttpError -> {
                // The forbidden flag compares the status with 403 only. A 401 or 500 therefore
                // gives false and is reported as an ordinary failure.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Differs from fetchProductTypes only in its endpoint, upgradeDvcMaoProductFeatures. Both
     * methods expect the same ProductTypeResponse payload and unwrap it the same way.
     */
    suspend fun fetchProductTypeList(request: ApiRequest): Result<*> {
        return when (val result = api.upgradeDvcMaoProductFeatures(request)) {

            is ApiResult.Success -> Result.Success((result.data as ProductTypeResponse).data)

            is ApiResult.HttpError -> {
                // For example, a 403 whose body has a displayType but no codes gives a forbidden
                // flag of true, that displayType and a code of "".
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps submitMaoBoaSte and passes the success data through whole.
     */
    suspend fun fetchLimitsResult(request: ApiRequest): Result<*> {
        return when (val result = api.submitMaoBoaSte(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                // When errorCode and code are both absent, the code string becomes empty. A caller
                // therefore sees the same value for a missing code as for an empty one.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps getMaoKycDetailsSte, forwarding the request to the api unchanged.
     */
    suspend fun fetchProfileResult(request: ApiRequest): Result<*> {
        return when (val result = api.getMaoKycDetailsSte(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                // The message comes from responseErrorMessage, which receives the whole HttpError,
                // not just its body.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps getMaoEkycDetails with the same success pass-through and error mapping.
     */
    suspend fun fetchSettingsResult(request: ApiRequest): Result<*> {
        return when (val result = api.getMaoEkycDetails(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps getSteMaoKycDetails, returning its success data whole as Result<*>.
     */
    suspend fun fetchBeneficiaryResult(request: ApiRequest): Result<*> {
        return when (val result = api.getSteMaoKycDetails(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Works like fetchValidationData but sends a request through submitMaoListOfValuesV2. On
     * success it unwraps ListOfValidationResponse the same way, so both methods give callers the
     * same payload shape.
     */
    suspend fun fetchValidationDataList(request: ApiRequest): Result<*> {
        return when (val result = api.submitMaoListOfValuesV2(request)) {

            is ApiResult.Success -> Result.Success((result.data as ListOfValidationResponse).data)

            is ApiResult.HttpError -> {
                // displayType falls back to "" only when it is null; a blank string from the body
                // passes through unchanged.
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps initializeEverify and returns its success data whole.
     */
    suspend fun fetchAlertResult(request: ApiRequest): Result<*> {
        return when (val result = api.initializeEverify(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Same mapping, over initializeIxsafen. The payload is kept whole.
     */
    suspend fun fetchNotificationResult(request: ApiRequest): Result<StringResponse> {
        // Returning Result.Success(result.data) as Result<StringResponse> requires
        // initializeIxsafen to report StringResponse as its data type.
        return when (val result = api.initializeIxsafen(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps nominateMaoV2 and passes its success payload through untouched.
     */
    suspend fun fetchCardResult(request: ApiRequest): Result<*> {
        return when (val result = api.nominateMaoV2(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Maps initializeEverifySte with the same four-way mapping as initializeEverify.
     */
    suspend fun fetchRecipientResult(request: ApiRequest): Result<*> {
        return when (val result = api.initializeEverifySte(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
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
     * Same mapping, over initializeIxsafenMao. The payload is kept whole.
     */
    suspend fun fetchTokenResult(request: ApiRequest): Result<StringResponse> {
        // Declares the same typed return as fetchNotificationResult, so both StringResponse
        // payloads reach callers without casting.
        return when (val result = api.initializeIxsafenMao(request)) {

            is ApiResult.Success -> Result.Success(result.data)

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(result),
                    ((result.body as GenericErrorMessageResponse?)?.errors) ?: hashMapOf(),
                    ((result.body as GenericErrorMessageResponse?)?.displayType) ?: "",
                    result.code == 403,
                    ((result.body as GenericErrorMessageResponse?)?.errorCode?.toString())
                            ?: ((result.body as GenericErrorMessageResponse?)?.code?.toString())
                            ?: ""
                )
            }

            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                // Unknown errors end here as in every other method, so every path through this
                // class returns a Result and none rethrows an ApiResult error.
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }
}
