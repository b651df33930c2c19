/*
 * Models an operation's outcome: a Success carrying typed data, or a Failed carrying its message,
 * validation errors and logout flag.
 */
package com.garvanix.android.models

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Failed(
        val message: String = "",
        val validation: HashMap<String, List<String>> = hashMapOf(),
        val displayType: String = "",
        val isForceLogout: Boolean = false,
        val errorCode: String = ""
    ) : Result<Nothing>()
}
