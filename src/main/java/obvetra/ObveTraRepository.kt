/*
 * Wraps each BankingApi endpoint used for these transfer and QR flows in a suspend function that
 * turns the network layer's ApiResult into the app's Result type. Every method makes one service
 * call and branches on the ApiResult cases. Success unwraps a payload. HttpError builds a detailed
 * Result.Failed from the error body and status. NetworkError and UnknownError build a
 * Result.Failed that carries only a message. The class keeps no state beyond the injected service
 * and sets no call order, so any sequencing of the initialize, validate, resend and process steps
 * is left to callers.
 */
package obvetra

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ActivateQRContentData
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.InitializeObveTraData
import com.garvanix.android.models.ProcessObveTraData
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateObveTraOACData
import com.garvanix.android.models.ValidateQRData
import request.ApiRequest
import java.util.HashMap

/**
 * The API is a constructor dependency held in a read-only property, so every method goes through
 * the same service instance for the life of the repository.
 */
class ObveTraRepository(private val service: BankingApi) {
    /**
     * In the HTTP-error branch, the fallback for both the display type and the error code is the
     * value of hhk.g_2.a(21769), not the empty string the other methods use. A change to the
     * shared fallback therefore has to be made here separately.
     */
    suspend fun activateQr(request: ApiRequest): Result<ActivateQRContentData> {
        // The when is the return value and has no else branch, so it must cover every ApiResult
        // case; a new case added to ApiResult has to be handled here and in each method below
        // before the code compiles.
        return when (val response = service.activateQrDevice(request)) {
            is ApiResult.Success -> {
                // Only the data field of the response body reaches the caller; any other fields in
                // the wrapper are dropped.
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // The HTTP error maps to five values in order: the message from
                // responseErrorMessage, the errors map from the body or a fresh empty HashMap, the
                // display type, a flag that is true only for status 403, and an error code string.
                // The body is cast to a nullable type, so a null body sends every body-derived
                // value to its fallback.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: (hhk.g_2.a(21769)),
                    (response.code == 403),
                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: (hhk.g_2.a(21769)),
                )
            }
            is ApiResult.NetworkError -> {
                // A transport failure has no status or body, so only the message from
                // networkErrorMessage is passed and Result.Failed is built from that single
                // argument.
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                // Any outcome that is neither a decoded response nor a transport failure ends
                // here, with the message from unexpectedErrorMessage.
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * The result is the body's success flag, not a data payload. Because it is nullable, a Success
     * can hold null, and callers must handle that separately from false.
     */
    suspend fun cancelObveTra(request: ApiRequest): Result<Boolean?> {
        return when (val response = service.cancelObveTra(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value.success)
            }
            is ApiResult.HttpError -> {

                // The code string prefers errorCode and falls back to code, each passed through
                // toString. With errorCode null and code 42 the result is "42". With errorCode 7
                // it is "7" whatever code holds. With both null, or no body at all, it is the
                // empty string.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),

                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: ""
                )
            }
            is ApiResult.NetworkError -> {
                // No retry happens at this layer; a transport failure goes straight back to the
                // caller as a Result.Failed.
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * Calls checkObveTra and returns the whole response value as Any?, with no field extracted.
     * Callers must inspect or cast it themselves.
     */
    suspend fun fetchTransferResult(request: ApiRequest): Result<Any?> {
        return when (val response = service.checkObveTra(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value)
            }
            is ApiResult.HttpError -> {

                // Only status 403 sets the fourth Result.Failed value to true. A 401 or 500
                // carrying the same body yields false there.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),

                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * The QR payload is the data field typed as a nullable String, so a successful call can still
     * deliver null.
     */
    suspend fun generateQrData(request: ApiRequest): Result<String?> {
        return when (val response = service.generateObveTra(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // Apart from the service call and the payload type, this branch matches the HTTP
                // handling in the other methods. A change to the error mapping has to be repeated
                // in each method.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),

                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * This reads from getCsaDeviceSettings, while retrieveContent reads from
     * getObveTraSettings. Both are mapped into ObveTraContentData, so callers pick
     * the source by choosing the method.
     */
    suspend fun retrieveContentData(): Result<ObveTraContentData> {
        // getCsaDeviceSettings takes no arguments, so nothing from the caller shapes this request.
        return when (val response = service.getCsaDeviceSettings()) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // When the body lacks them, the fallbacks are an empty map, an empty display type
                // and an empty code string.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),

                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * This reads from getObveTraSettings. Its error mapping is the same as
     * retrieveContentData.
     */
    suspend fun retrieveContent(): Result<ObveTraContentData> {
        return when (val response = service.getObveTraSettings()) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // The display type defaults to an empty string, not null, so callers checking
                // whether one was sent should test for emptiness.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),

                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * The success payload is InitializeObveTraData. resendObveTraOac returns the
     * same type, so both can feed the same handler.
     */
    suspend fun initializeObveTra(request: ApiRequest): Result<InitializeObveTraData> {
        // The caller's ApiRequest is forwarded unchanged; this layer adds no fields and does no
        // validation.
        return when (val response = service.initializeObveTra(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // An errors map present in the body is passed through as is; only a null map or
                // null body is replaced with a new empty HashMap.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),

                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * The success payload is the data field typed as ProcessObveTraData. HTTP failures map
     * the same way as in the other non-QR methods.
     */
    suspend fun processObveTra(request: ApiRequest): Result<ProcessObveTraData> {
        return when (val response = service.processObveTra(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // The 403 flag reads response.code, not the body, so it still reflects the status
                // when the body is null and every other value has fallen back.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),
                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                // A transport failure here carries only its message, so callers cannot tell from
                // the result how far processing got before the connection failed.
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * This resends the OAC but yields InitializeObveTraData, the same shape as
     * initializeObveTra.
     */
    suspend fun resendObveTraOac(request: ApiRequest): Result<InitializeObveTraData> {
        // The request is forwarded without change, and nothing in this method limits how often a
        // resend can be invoked.
        return when (val response = service.resendObveTraOac(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // The error code string follows the same errorCode-then-code order, ending with an
                // empty string when neither is present.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),
                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * This resends the OTP but yields ValidateObveTraOACData, the same shape that
     * validateObveTraOac returns.
     */
    suspend fun resendObveTraOtp(request: ApiRequest): Result<ValidateObveTraOACData> {
        // Calls resendObveTraOtp and unwraps its data field.
        return when (val response = service.resendObveTraOtp(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // A 403 here produces the same flag as in every other method, so a caller that
                // reacts to forbidden responses differently per step has to decide based on which
                // method it called.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),
                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * The id travels to the service as a separate argument beside the request. It is not checked
     * here, so an empty id is sent as is.
     */
    suspend fun validateObveTraOac(
        id: String,
        request: ApiRequest
    ): Result<ValidateObveTraOACData> {
        return when (val response = service.validateObveTraOac(id, request)) {
            is ApiResult.Success -> {
                // The payload is the data field, so a caller can handle this result and the result
                // of resendObveTraOtp with the same code.
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),
                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * This calls validateObveTraOtp with the id and request. Like fetchTransferResult, it
     * returns the whole body as Any? rather than a data field.
     */
    suspend fun lookupTransferValue(id: String, request: ApiRequest): Result<Any?> {
        // Calls validateObveTraOtp, passing the id and request unchanged.
        return when (val response = service.validateObveTraOtp(id, request)) {
            is ApiResult.Success -> {
                Result.Success(response.value)
            }
            is ApiResult.HttpError -> {

                // Because success returns the untyped body, structured fields such as the errors
                // map and error code reach the caller only through this failure branch.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),
                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(
                    (response.networkErrorMessage()),
                )
            }
            is ApiResult.UnknownError -> {
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }

    /**
     * Validates the QR data through validateQrData and returns its data field as ValidateQRData.
     * Its HTTP fallbacks are empty strings, unlike those in activateQr.
     */
    suspend fun validateQr(request: ApiRequest): Result<ValidateQRData> {
        return when (val response = service.validateQrData(request)) {
            is ApiResult.Success -> {
                Result.Success(response.value.data)
            }
            is ApiResult.HttpError -> {

                // A null body still yields a failure with an empty errors map, empty display type
                // and empty code, together with the status-based 403 flag.
                Result.Failed(
                    (response.responseErrorMessage()),
                    (response.body as GenericErrorMessageResponse?)?.errors
                        ?: HashMap(),
                    (response.body as GenericErrorMessageResponse?)?.displayType
                        ?: "",
                    (response.code == 403),
                    ((response.body as GenericErrorMessageResponse?)?.errorCode?.toString()
                        ?: (response.body as GenericErrorMessageResponse?)?.code?.toString())
                        ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                // Only the network message is carried forward; no status or error map is available
                // in this case.
                Result.Failed(
                    (response.networkErrorMessage()),
                )

            }
            is ApiResult.UnknownError -> {
                // An unexpected failure is reported with the message from unexpectedErrorMessage,
                // and nothing is rethrown to the caller.
                Result.Failed(
                    (response.unexpectedErrorMessage()),
                )
            }
        }
    }
}
