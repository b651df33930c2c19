/*
 * Repeats the permanent address fields and adds an is_same_address flag, all nullable and
 * Serializable.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * isSameAddress is Any?, so Gson fills it with whatever JSON type arrives.
 */
data class MaoBoaPresentAddress(
    @b_2("is_same_address")
    val isSameAddress: Any? = null,
    val province: String? = null,
    val city: String? = null,
    @b_2("house_no_street")
    val houseNoStreet: String? = null,
    val barangay: String? = null,
    @b_2("zip_code")
    val zipCode: String? = null
): Serializable
