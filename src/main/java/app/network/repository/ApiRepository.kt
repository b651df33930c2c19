/*
 * Wraps each BankingApi call in a suspend function that turns the service's ApiResult into the
 * app's Result type. Every method follows one path: it calls the service once, and on Success it
 * returns either the whole body or one field of it. On HttpError it casts the error body to
 * GenericErrorMessageResponse and builds a Result.Failed from the message, field errors, display
 * type, a 403 flag and an error code. Network and unknown failures become a Result.Failed that
 * carries only a message from the matching util helper. The class holds no state besides the
 * injected service, so it sets no order in which its methods must be called.
 */
package app.network.repository

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.AuthResponse
import com.garvanix.android.models.ConfigData
import com.garvanix.android.models.DeviceListResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.response.BiometricResponse
import request.ApiRequest

/**
 * The service is the only dependency. Each method makes exactly one call on it, with no retry or
 * caching, and hands back whatever the service produced, mapped into Result.
 */
class ApiRepository(
    private val service: BankingApi
) {

    /**
     * Calls activateBiometricToken with the request unchanged and returns only
     * data.newBiometricToken from the success body. Unlike every other method here, its fallbacks
     * use hhk.g_2.a(16250) instead of an empty string.
     */
    suspend fun refreshBiometricToken(request: ApiRequest): Result<String> {
        // The when is exhaustive over the four ApiResult cases, so a new ApiResult subtype would
        // fail compilation here and in every sibling method until it is handled.
        return when (val result = service.activateBiometricToken(request)) {
            is ApiResult.Success -> {
                // When the server omits newBiometricToken, the value from hhk.g_2.a(16250) is
                // returned in its place. Callers therefore get Success even when no token came
                // back in the body.
                val token = result.body.data.newBiometricToken ?: hhk.g_2.a(16250)
                Result.Success(token)
            }
            is ApiResult.HttpError -> {
                // The cast targets a nullable type, so a missing error body gives null and each
                // field falls back: an empty map for errors, and hhk.g_2.a(16250) for display type
                // and code. The message still comes from responseErrorMessage(result). The fourth
                // argument is true only for status 403. errorCode is preferred over code; for
                // example, errorCode null and code 42 yields "42".
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: hhk.g_2.a(16250),
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: hhk.g_2.a(16250)
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Reads the config parameters and returns body.data unwrapped as ConfigData. Other fields of
     * the body are dropped.
     */
    suspend fun fetchConfig(): Result<ConfigData> {
        return when (val result = service.getConfigParams()) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }
            is ApiResult.HttpError -> {
                // Uses the same error mapping as refreshBiometricToken but with empty-string
                // defaults. A null body yields an empty errors map, an empty display type and an
                // empty code, while the 403 flag and message are still taken from result.
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls getBiometricsDevice and passes the whole body through typed as Any?. Callers must cast
     * the value themselves, and a wrong cast fails there, not here.
     */
    suspend fun fetchValue(): Result<Any?> {
        return when (val result = service.getBiometricsDevice()) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Forwards params unchanged to getDeviceOnboardingCheck. On success it returns the body's
     * token, with an empty string when token is null, so Success alone does not prove a token was
     * issued.
     */
    suspend fun checkDevice(params: Map<String, Any>): Result<String> {
        return when (val result = service.getDeviceOnboardingCheck(params)) {
            is ApiResult.Success -> {
                Result.Success(result.body.token ?: "")
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls getDvcBiometrics and returns the whole body as Any?, with the same shape and
     * caller-side casting as fetchValue.
     */
    suspend fun fetchPayload(): Result<Any?> {
        return when (val result = service.getDvcBiometrics()) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Takes a LinkedHashMap, so the params reach the service in the order the caller inserted
     * them.
     */
    suspend fun requestActivationCode(params: LinkedHashMap<String, Any>): Result<BraleFenCodeData> {
        // This calls service.deleteDevicePre and reads the body's data as
        // BraleFenCodeData.
        return when (val result = service.deleteDevicePre(params)) {
            is ApiResult.Success -> {
                // Only data is kept from the success body; any other fields it carries are
                // discarded.
                Result.Success(result.body.data)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Passes identifier first and then request to deleteBiometricDevice, and returns the whole
     * AuthResponse body. Swapping the two arguments would send the request to a different target.
     */
    suspend fun fetchWithIdentifier(identifier: String, request: ApiRequest): Result<AuthResponse> {
        return when (val result = service.deleteBiometricDevice(identifier, request)) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls disableBiometrics and returns the full BiometricResponse. fetchResult and fetchRecord
     * share this return type but call disableDvcBiometrics and enableBiometrics, so callers must
     * pick the method by endpoint, not by type.
     */
    suspend fun fetchStatusCode(request: ApiRequest): Result<BiometricResponse> {
        return when (val result = service.disableBiometrics(request)) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Identical in mapping to fetchStatusCode; only the endpoint differs, here
     * disableDvcBiometrics.
     */
    suspend fun fetchResult(request: ApiRequest): Result<BiometricResponse> {
        return when (val result = service.disableDvcBiometrics(request)) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Passes token first and then request to enableMyDeviceBiometric, and returns the whole
     * AuthResponse, matching the argument order of fetchWithIdentifier.
     */
    suspend fun fetchWithToken(token: String, request: ApiRequest): Result<AuthResponse> {
        return when (val result = service.enableMyDeviceBiometric(token, request)) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Calls enableBiometrics and returns the full BiometricResponse, the enabling counterpart of
     * fetchStatusCode.
     */
    suspend fun fetchRecord(request: ApiRequest): Result<BiometricResponse> {
        return when (val result = service.enableBiometrics(request)) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    suspend fun fetchDefault(): Result<DeviceListResponse> {
        // The argument to getRegisteredDevices is fixed at 0. No parameter lets a caller request
        // another value, so any other value needs a new method or signature.
        return when (val result = service.getRegisteredDevices(0)) {
            is ApiResult.Success -> {
                Result.Success(result.body)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    /**
     * Returns body.data typed as List<*>?, so a Success may hold null, and its elements are
     * untyped and must be cast by the caller.
     */
    suspend fun getDeviceList(): Result<List<*>?> {
        return when (val result = service.getDevices()) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }

    suspend fun sendGenericMessage(request: ApiRequest): Result<String> {
        return when (val result = service.unregisterDevice(request)) {
            is ApiResult.Success -> {
                // Returns only the body's message string as the success value, discarding
                // everything else in the response. The error branches below use the same mapping
                // with empty-string defaults as the rest of the class.
                Result.Success(result.body.message)
            }
            is ApiResult.HttpError -> {
                val error = result.body as GenericErrorMessageResponse?
                Result.Failed(
                    responseErrorMessage(result),
                    error?.errors ?: hashMapOf(),
                    error?.displayType ?: "",
                    result.statusCode == 403,
                    error?.errorCode?.toString() ?: error?.code?.toString() ?: ""
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(result))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(result))
        }
    }
}
