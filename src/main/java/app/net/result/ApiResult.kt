package app.net.result

import okhttp3.Headers
import java.io.IOException

/**
 * What a BankingApi call gives back: the converted body of a 2xx reply, the converted error body
 * of any other reply, or the failure that kept a reply from arriving.
 */
sealed class ApiResult<out S, out E> {

    data class Success<S>(val body: S) : ApiResult<S, Nothing>() {
        val response: S get() = body
        val value: S get() = body
        val data: S get() = body
    }

    data class HttpError<E>(val body: E?, val code: Int, val headers: Headers?) : ApiResult<Nothing, E>() {
        val statusCode: Int get() = code
        val errorBody: E? get() = body
        val data: E? get() = body
    }

    data class NetworkError(val exception: IOException) : ApiResult<Nothing, Nothing>()

    data class UnknownError(val throwable: Throwable) : ApiResult<Nothing, Nothing>()
}
