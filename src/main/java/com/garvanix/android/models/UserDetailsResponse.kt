/*
 * Wraps the user details in a single data field of a response.
 */
package com.garvanix.android.models

data class UserDetailsResponse(
    val data: UserDetailsData
)
