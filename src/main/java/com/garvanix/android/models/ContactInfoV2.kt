/*
 * Holds nullable email, mobile and country fields, three of them mapped from snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * mobileCountryCode is filled from the mobile_country_id key.
 */
data class ContactInfoV2 (
    val email: String? = null,
    val mobile: String? = null,
    @b_2("confirm_email")
    val confirmEmail: String? = null,
    @b_2("country_code")
    val countryCode: String? = null,
    @b_2("mobile_country_id")
    val mobileCountryCode: String? = null,
): Serializable
