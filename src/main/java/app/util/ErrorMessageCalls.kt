package app.util

import app.net.result.ApiResult
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericErrorMessageResponseV2

// The repositories name the messages of ErrorMessagesKt also as plain functions of the result and
// as properties of it; each form gives the same text.

@JvmName("networkErrorMessageOf")
fun networkErrorMessage(result: ApiResult.NetworkError): String = result.networkErrorMessage()

@JvmName("unexpectedErrorMessageOf")
fun unexpectedErrorMessage(result: ApiResult.UnknownError): String = result.unexpectedErrorMessage()

@JvmName("responseErrorMessageOf")
fun responseErrorMessage(result: ApiResult.HttpError<GenericErrorMessageResponse>): String = result.responseErrorMessage()

@JvmName("responseErrorMessageV2Of")
fun responseErrorMessageV2(result: ApiResult.HttpError<GenericErrorMessageResponseV2>): String = result.responseErrorMessageV2()

val ApiResult.NetworkError.networkErrorMessage: String get() = networkErrorMessage()

val ApiResult.UnknownError.unexpectedErrorMessage: String get() = unexpectedErrorMessage()

val ApiResult.HttpError<GenericErrorMessageResponse>.responseErrorMessage: String get() = responseErrorMessage()
