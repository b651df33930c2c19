package com.garvanix.android.models

/**
 * The signed-in user that an authentication call hands back as data.
 */
data class AuthResponse(
    val data: User,
    val message: String = ""
)
