package app.di.component

import app.net.result.ApiErrorMapper
import app.net.result.ApiResult
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets BankingApi's suspend methods return ApiResult<S, E>: Retrofit hands such a method here as
 * Call<ApiResult<S, E>>, the body is converted as S, and every outcome (a 2xx reply, any other
 * reply with its body converted as E, a failure) arrives as a successful ApiResult.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val errorConverter = retrofit.nextResponseBodyConverter<Any?>(null, getParameterUpperBound(1, resultType), annotations)
        return ResultCallAdapter<Any?, Any?>(getParameterUpperBound(0, resultType), errorConverter)
    }

    private class ResultCallAdapter<S, E>(
        val successType: Type,
        val errorConverter: Converter<ResponseBody, E>
    ) : CallAdapter<S, Call<ApiResult<S, E>>> {
        override fun responseType(): Type = successType
        override fun adapt(call: Call<S>): Call<ApiResult<S, E>> = ResultCall(call, errorConverter)
    }

    private class ResultCall<S, E>(
        val delegate: Call<S>,
        val errorConverter: Converter<ResponseBody, E>
    ) : Call<ApiResult<S, E>> {

        override fun enqueue(callback: Callback<ApiResult<S, E>>) {
            delegate.enqueue(object : Callback<S> {
                override fun onResponse(call: Call<S>, response: Response<S>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<S>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(ApiErrorMapper.toResult<S, E>(t, errorConverter)))
                }
            })
        }

        override fun execute(): Response<ApiResult<S, E>> {
            val result = try {
                toResult(delegate.execute())
            } catch (e: Exception) {
                ApiErrorMapper.toResult<S, E>(e, errorConverter)
            }
            return Response.success(result)
        }

        /** A 2xx reply with no body (204, 205) has nothing to hand on as S. */
        fun toResult(response: Response<S>): ApiResult<S, E> {
            val body = response.body()
            return when {
                !response.isSuccessful -> ApiErrorMapper.toResult(HttpException(response), errorConverter)
                body != null -> ApiResult.Success(body)
                else -> ApiResult.UnknownError(IllegalStateException("Empty body in reply " + response.code()))
            }
        }

        override fun clone(): Call<ApiResult<S, E>> = ResultCall(delegate.clone(), errorConverter)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
