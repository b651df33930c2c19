/*
 * Turns failed API results into user-facing message strings. Network errors map by exception type,
 * and unknown errors by whether JSON parsing failed. HTTP errors use the body code when it parses
 * as an Int, else the HTTP status. 401–403 and 405–500 go through buildErrorMessage, 501–599 give
 * a fixed text, and other codes such as 404 go to buildFallbackMessage.
 */
package app.util

import android.util.Log

import app.net.result.ApiResult

import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericErrorMessageResponseV2

import com.google.gson.JsonSyntaxException

import java.io.EOFException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException


/**
 * The checks run in order, and any exception type not listed gets the offline message.
 */
fun ApiResult.NetworkError.networkErrorMessage(): String {
    val exception = this.exception
    return when (exception) {
        is EOFException -> "No response from server."
        is SocketTimeoutException -> "Server connection timeout."
        is SSLHandshakeException, is SSLPeerUnverifiedException -> "Certificate pinning failure."
        else -> "You're currently offline! Please check your internet connection and try again."
    }
}


fun ApiResult.UnknownError.unexpectedErrorMessage(): String {
    // Only JsonSyntaxException is logged and shown as an invalid response; any other throwable gets the offline
    // message.
    return when (throwable) {
        is JsonSyntaxException -> {
            Log.i("JsonError", throwable.message.toString())
            "Invalid response."
        }

        else -> "You're currently offline! Please check your internet connection and try again."
    }
}

fun ApiResult.HttpError<GenericErrorMessageResponse>.responseErrorMessage(): String {
    val responseError = this.body
    val httpCode = this.code
    // The body code wins when it parses: body code "1001" with HTTP 400 gives errorCode 1001,
    // which reaches buildFallbackMessage(1001, message); the first two branches still pass
    // httpCode.
    val errorCode = responseError?.code?.toString()?.toIntOrNull() ?: httpCode
    // @formatter:off
    val errorMessage = responseError?.message.orEmpty()
    return when (errorCode) {
        in 401..403 -> buildErrorMessage(httpCode, errorMessage)
        in 405..500 -> buildErrorMessage(httpCode, errorMessage)
        in 501..599 -> "System unavailable."
        else        -> buildFallbackMessage(errorCode, errorMessage)
    }
    // @formatter:on
}

fun ApiResult.HttpError<GenericErrorMessageResponseV2>.responseErrorMessageV2(): String {
    val responseError = this.body
    val httpCode = this.code
    val errorCode = responseError?.code?.toString()?.toIntOrNull() ?: httpCode
    val errorMessage = responseError?.message.orEmpty()

    // This uses the same code ranges and results as responseErrorMessage, written as an if chain.
    return if (errorCode in 401..403) {
        buildErrorMessage(httpCode, errorMessage)
    } else if (errorCode in 405..500) {
        buildErrorMessage(
            httpCode, errorMessage
        )
    } else if (errorCode in 501..599) {
        "System unavailable."
    } else {
        buildFallbackMessage(errorCode, errorMessage)
    }
}

/**
 * The message is returned unchanged when containsIgnoreCase finds the looked-up text in it;
 * otherwise a fixed prefix is followed by the code and '>'.
 */
fun buildErrorMessage(code: Int, message: String): String =
    if (message.containsIgnoreCase(hhk.g_2.a(38276))) message
    else "${hhk.g_2.a(38277)}$code>"

/**
 * A blank message falls back to buildErrorMessage with an empty message. A message equal to or
 * containing "[BN]" gets the generic retry text with the code; for example, "Error [BN] 7" with
 * code 404 ends in "<404>". Any other message is returned as is.
 */
fun buildFallbackMessage(code: Int, message: String): String {
    val unexpectedMessages: List<String> = listOf("[BN]")

    if (message.isNullOrBlank()) return buildErrorMessage(code, "")
    if (message in unexpectedMessages) return "We are unable to process your request, Please try again later. <$code>"
    if (unexpectedMessages.isEmpty()) return message
    unexpectedMessages.forEach { chunk ->
        if (message.contains(chunk)) return "We are unable to process your request, Please try again later. <$code>"
    }
    return message
}
