/*
 * Carries nullable contact-detail fields, all but refno mapped from oac_-prefixed JSON keys
 * through annotations.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * All properties default to null; refno is unannotated, so its key matches its property name.
 */
data class ContactDetailsData(
    @b_2("oac_enabled")
    val oacEnabled: Boolean? = null,
    
    @b_2("oac_body")
    val oacBody: String? = null,

    @b_2("oac_recipient")
    val oacRecipient: String? = null,

    @b_2("oac_reference")
    val oacReference: String? = null,

    @b_2("oac_expiry")
    val oacExpiry: String? = null,
    
    @b_2("oac_expires_in")
    val oacExpiresIn: String? = null,

    val refno: String? = null
): Serializable {
}
