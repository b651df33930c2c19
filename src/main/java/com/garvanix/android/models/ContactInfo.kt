/*
 * Holds optional email, confirmation email and mobile values; only confirmEmail needs a JSON key
 * override.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class ContactInfo (
    val email: String? = null,
    @b_2("confirm_email")
    val confirmEmail: String? = null,
    val mobile: String? = null
): Serializable
