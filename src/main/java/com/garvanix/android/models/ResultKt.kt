/*
 * Rebuilds Result.Failed and Result.Success values as new instances that carry selected fields of
 * the original.
 */
@file:JvmName("ResultKt")

package com.garvanix.android.models

fun Result.Failed.getFailedResult(): Result.Failed {
    return if (validation.isEmpty()) {
        Result.Failed(
            message = message,
            displayType = displayType,
            isForceLogout = isForceLogout,
            errorCode = errorCode
        )
    } else {
        // When validation entries exist, the copy keeps them and drops the message, which then
        // defaults to an empty string.
        Result.Failed(validation = validation, displayType = displayType, isForceLogout = isForceLogout, errorCode = errorCode)
    }
}

fun <T> Result.Success<T>.getSuccessResult(): Result.Success<T> {
    return Result.Success(data = data)
}
