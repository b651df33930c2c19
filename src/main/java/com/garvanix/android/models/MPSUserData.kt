/*
 * Carries a user-data result: an account, a message and value, retry and error flags, retry
 * details and a reference number. Gson matches the snake_case JSON keys given through the aliased
 * SerializedName annotation.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * isRetry and isError default to false, while every other field defaults to null.
 */
data class MPSUserData(
    val accounts: Account? = null,
    val message: Any? = null,
    val value: String? = null,
    @b_2("is_retry")
    val isRetry: Boolean = false,
    @b_2("is_error")
    val isError: Boolean = false,
    @b_2("error_code")
    val errorCode: String? = null,
    @b_2("retry_details")
    val retryDetails: MPSDetailsData? = null,
    val refno: String? = null
): Serializable
