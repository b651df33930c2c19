/*
 * Calls the service's logout endpoint and turns its ApiResult into the app's Result type. A
 * success unwraps the message from a GenericMessageResponse. An HTTP error builds a Failed result
 * that carries the error body's field errors, display type, an upgrade flag and an error code.
 * Network and unknown errors keep only a message built by the shared error-message helpers.
 */
package app.mapping2

import StringLookup.StringTable
import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericMessageResponse
import com.garvanix.android.models.Result

class ResultMapper(
    private val service: BankingApi
) {

    suspend fun mapResult(): Result<String> {
        return when (val response = service.logout()) {
            is ApiResult.Success -> {
                // The cast expects a GenericMessageResponse body, and any other type throws
                // ClassCastException.
                val data = response.data as GenericMessageResponse
                val result = data.message
                Result.Success(result)
            }

            is ApiResult.HttpError -> {
                val message = responseErrorMessage(response)

                // A null body gives a null errorResponse, so the fields below fall back to an
                // empty map and the looked-up default string.
                val errorResponse: GenericErrorMessageResponse? = response.body as GenericErrorMessageResponse?
                val details: HashMap<String, List<String>> = errorResponse?.errors ?: hashMapOf()
                val displayType: String = errorResponse?.displayType ?: StringTable.lookup(18146)
                // Only status 403 sets shouldUpgrade: a 403 gives true, while 401 or 500 gives
                // false.
                val shouldUpgrade: Boolean = response.statusCode == 403
                // The error code is taken from errorCode first, then from code, and then from the
                // looked-up default.
                val errorCode: String = errorResponse?.errorCode?.toString() ?: errorResponse?.code?.toString() ?: StringTable.lookup(18146)

                Result.Failed(
                    message,
                    details,
                    displayType,
                    shouldUpgrade,
                    errorCode
                )
            }

            is ApiResult.NetworkError -> {
                val message = networkErrorMessage(response)
                Result.Failed(message)
            }

            is ApiResult.UnknownError -> {
                val message = unexpectedErrorMessage(response)
                Result.Failed(message)
            }
        }
    }

}
