package app.di.component

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session token with every request in the Authorization header, as it is stored: the
 * code names no scheme to put before it.
 */
class HeaderInterceptor(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
}
