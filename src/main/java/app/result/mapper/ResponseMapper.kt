/*
 * Calls three endpoints on the injected repository and turns each ApiResult into a Result. A
 * success becomes Result.Success, and any other outcome becomes Result.Failed. HTTP errors pass on
 * details from the response body, while network and unknown errors pass on only a message. The
 * methods share no state apart from the repository and can be called in any order.
 */
package app.result.mapper

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.Result
import hhk.g_2

/**
 * Holds nothing but the repository, so each call maps one fresh response.
 */
class ResponseMapper(private val repository: BankingApi) {

    /**
     * Maps the getLearnMore response, and on success returns the message text from the response
     * value.
     */
    suspend fun fetchMessage():
            Result<String> = when (val response =
        repository.getLearnMore()) {
        is ApiResult.Success -> Result.Success(response.value.message)
        is ApiResult.HttpError -> {
            // Falls back to an empty map when there is no body or no errors, so Failed never gets
            // a null error map.
            val errors = (response.body?.errors
                ?: hashMapOf())
            // The fourth argument is true only for status 403. The code prefers errorCode, then
            // code: a body with a null errorCode and a code of 12 yields "12".
            Result.Failed(
                response.responseErrorMessage,
                errors,
                response.body?.displayType
                    ?: g_2.a(22809),
                response.statusCode == 403,
                response.body?.errorCode?.toString()
                    ?: (response.body?.code?.toString()) ?: g_2.a(22809)
            )

        }
        is ApiResult.NetworkError -> {
            // Only the message helper's text is passed here, with no error map or code.
            Result.Failed(response.networkErrorMessage)
        }

        is ApiResult.UnknownError -> {
            Result.Failed(response.unexpectedErrorMessage)
        }
    }

    /**
     * Maps the agreeTermsAndConditions response, and any success value is discarded as Unit.
     */
    suspend fun submitRequest(): Result<Unit> =
        when (val response =
            repository.agreeTermsAndConditions()) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                val errors = (response.body?.errors
                    ?: hashMapOf())
                // Same mapping as in fetchMessage, except that a missing display type or code
                // becomes an empty string.
                Result.Failed(
                    response.responseErrorMessage,
                    errors,
                    response.body?.displayType ?: "",
                    response.statusCode == 403,
                    response.body?.errorCode?.toString()
                        ?: (response.body?.code?.toString())
                        ?: ""
                )

            }
            is ApiResult.NetworkError -> {
                Result.Failed(response.networkErrorMessage)
            }

            is ApiResult.UnknownError -> {
                Result.Failed(response.unexpectedErrorMessage)
            }
        }

    /**
     * Maps disagreeTermsAndConditions with exactly the same rules as submitRequest.
     */
    suspend fun submitCommand(): Result<Unit> =
        when (val response =
            repository.disagreeTermsAndConditions()) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.HttpError -> {
                val errors = (response.body?.errors
                    ?: hashMapOf())
                Result.Failed(
                    response.responseErrorMessage,
                    errors,
                    response.body?.displayType ?: "",
                    response.statusCode == 403,
                    response.body?.errorCode?.toString()
                        ?: (response.body?.code?.toString())
                        ?: ""
                )

            }
            is ApiResult.NetworkError -> {
                Result.Failed(response.networkErrorMessage)
            }

            is ApiResult.UnknownError -> {
                Result.Failed(response.unexpectedErrorMessage)
            }
        }
}
