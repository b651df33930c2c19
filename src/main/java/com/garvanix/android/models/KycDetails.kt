/*
 * Carries three integer KYC settings, mapping snake_case JSON keys to camelCase properties; each
 * is null when absent.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class KycDetails(
    @field:b_2("intent_to_upgrade")
    val intentToUpgrade: Int? = null,

    @field:b_2("preferred_time")
    val preferredTime: Int? = null,

    @field:b_2("kyc_type")
    val kycType: Int? = null
) : Serializable
