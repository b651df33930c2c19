package com.garvanix.android.models

// The use cases also call ResultKt's two hand-ons as plain functions of the result and read them
// as properties of it; each form gives what ResultKt gives.

@JvmName("successResultOf")
fun <T> getSuccessResult(result: Result.Success<T>): Result.Success<T> = result.getSuccessResult()

@JvmName("failedResultOf")
fun getFailedResult(result: Result.Failed): Result.Failed = result.getFailedResult()

val <T> Result.Success<T>.successResult: Result.Success<T> get() = getSuccessResult()

val Result.Failed.failedResult: Result.Failed get() = getFailedResult()
