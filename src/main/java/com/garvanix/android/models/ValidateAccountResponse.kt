/*
 * Carries the boolean result of an account validation in its data field.
 */
package com.garvanix.android.models

data class ValidateAccountResponse (
    val data: Boolean
)
