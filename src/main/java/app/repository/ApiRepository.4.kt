package app.repository

import app.api.ApiRequest
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.ContactDetailsResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.MAABraleFenCodeResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsResponse

// Repository that wraps the banking API and turns each raw API result into a Result value.
class ApiRepository(val api: BankingApi) {

    /**
     * apiErrorCode takes errorCode first, falls back to code, and is "" when both are absent; only
     * status 403 sets isUnauthorized.
     */
    suspend fun fetchContactDetails(request: ApiRequest): Result<ContactDetailsData> {
        // On HTTP errors the body must be null or a GenericErrorMessageResponse; any other body
        // type makes the nullable cast throw instead of returning Failed. A null body gives an
        // empty errors map, an empty displayType and an empty apiErrorCode. The same mapping is
        // repeated in every method below.
        return when (val r = api.updateDvcContact(request)) {
            is ApiResult.Success -> Result.Success((r.body as ContactDetailsResponse).data)

            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                errors = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isUnauthorized = r.code == 403,
                apiErrorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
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
     * No request is sent. A success body must be a ScreenContentsResponse, and its data list is
     * returned with unchecked element types.
     */
    suspend fun fetchScreenContents2(): Result<List<*>> {
        // NetworkError and UnknownError carry only a message, so the other Failed fields keep
        // their defaults and isUnauthorized is not set.
        return when (val r = api.getDvcScreenContents()) {
            is ApiResult.Success -> Result.Success((r.body as ScreenContentsResponse).data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                errors = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isUnauthorized = r.code == 403,
                apiErrorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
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
     * A success body is returned whole, not unwrapped to its data field.
     */
    suspend fun fetchPayload2(request: ApiRequest): Result<ContactDetailsResponse> {
        return when (val r = api.getMaoAdditionalInfoV2(request)) {
            is ApiResult.Success -> Result.Success(r.body)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                errors = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isUnauthorized = r.code == 403,
                apiErrorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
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
     * The key goes to the resend call and the reply is read as a ContactDetailsResponse, not as an
     * activation-code response.
     */
    suspend fun fetchContactDetailsByKey(key: String): Result<ContactDetailsData> {
        return when (val r = api.resendMaoOac(key)) {
            is ApiResult.Success -> Result.Success((r.body as ContactDetailsResponse).data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                errors = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isUnauthorized = r.code == 403,
                apiErrorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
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
     * The success body is returned untouched and untyped, so callers must cast it themselves.
     */
    suspend fun fetchUnwrapped(request: ApiRequest): Result<Any?> {
        return when (val r = api.submitDvcMaoIdInfoStep7(request)) {
            is ApiResult.Success -> Result.Success(r.body)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                errors = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isUnauthorized = r.code == 403,
                apiErrorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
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
        return when (val r = api.resendMaoOtpDvc(value)) {
            is ApiResult.Success -> Result.Success((r.body as MAABraleFenCodeResponse).data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                errors = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isUnauthorized = r.code == 403,
                apiErrorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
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
     * Like fetchUnwrapped, the success body is returned as is, with no cast.
     */
    suspend fun fetchRaw(request: ApiRequest): Result<Any?> {
        return when (val r = api.submitDvcMafOverseasBoa(request)) {
            is ApiResult.Success -> Result.Success(r.body)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(r),
                errors = (r.body as GenericErrorMessageResponse?)?.errors ?: hashMapOf(),
                displayType = (r.body as GenericErrorMessageResponse?)?.displayType ?: "",
                isUnauthorized = r.code == 403,
                apiErrorCode = (r.body as GenericErrorMessageResponse?)?.errorCode?.toString()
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
}
