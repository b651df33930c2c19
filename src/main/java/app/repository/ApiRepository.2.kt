package app.repository

import app.api.BankingApi
import app.net.result.ApiResult
import app.request.ApiRequest
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.Result

/**
 * Every method maps the four ApiResult cases onto Result the same way: Success keeps the payload,
 * HttpError keeps the server's error details, and network or unknown failures keep only a message.
 * The when is used as an expression, so a new ApiResult case that none of the branches covers
 * fails to compile.
 */
class ApiRepository(val api: BankingApi) {
    /**
     * The correlation id is handed to the API call unchanged.
     */
    suspend fun getBoaBranches(legacyCorrelationId: String): Result<Any> {
        return when (val result = api.getSteMafBoaBranches(legacyCorrelationId)) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                // The error body can be null, for example when it could not be read, so every
                // field taken from it has a fallback: an empty map for errors and an empty string
                // for displayType.
                val body = result.body
                // sessionExpired is true only for status 403; any other status, 401 included,
                // yields false. errorCode takes errorCode first, then code, and falls back to an
                // empty string when both are absent or the body is null.
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    sessionExpired = result.statusCode == 403,
                    errorCode = body?.errorCode?.toString()
                        ?: body?.code?.toString()
                        ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                // A network failure carries no status or body, so only the message is passed and
                // every other Failed field keeps its default.
                Result.Failed(networkErrorMessage(result))
            }

            is ApiResult.UnknownError -> {
                // Any outcome that is neither an HTTP response nor a network failure ends here
                // with a generic message.
                Result.Failed(unexpectedErrorMessage(result))
            }
        }
    }

    suspend fun getValidationData(): Result<Any> {
        return when (val result = api.getListOfValues()) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    sessionExpired = result.statusCode == 403,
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

    suspend fun getOverseasBranches(legacyCorrelationId: String): Result<Any> {
        return when (val result = api.getMafOverseasBranches(legacyCorrelationId)) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    sessionExpired = result.statusCode == 403,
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

    suspend fun getProductTypes(): Result<Any> {
        return when (val result = api.getMafProducts()) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    sessionExpired = result.statusCode == 403,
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
     * This calls submitMafSte, while sendMaaSubmission calls submitMafApplication; the two are
     * different endpoints.
     */
    suspend fun submitMaa(request: ApiRequest): Result<Any> {
        return when (val result = api.submitMafSte(request)) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    sessionExpired = result.statusCode == 403,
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

    suspend fun sendMaaSubmission(request: ApiRequest): Result<Any> {
        return when (val result = api.submitMafApplication(request)) {
            is ApiResult.Success -> {
                Result.Success(result.body.data)
            }

            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    sessionExpired = result.statusCode == 403,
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

    suspend fun submitMaaForResult(request: ApiRequest): Result<Any> {
        return when (val result = api.submitDvcMaoFile(request)) {
            is ApiResult.Success -> {
                // This method wraps the whole response body in Success, not its data field as
                // every other method here does, so callers receive the full envelope.
                Result.Success(result.body)
            }

            is ApiResult.HttpError -> {
                val body = result.body
                Result.Failed(
                    message = responseErrorMessage(result),
                    errors = body?.errors ?: hashMapOf(),
                    displayType = body?.displayType.orEmpty(),
                    sessionExpired = result.statusCode == 403,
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
}
