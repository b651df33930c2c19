package app.di.component

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the session token with every request, as a bearer token in the Authorization header. */
class HeaderInterceptor(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
}
