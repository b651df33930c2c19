/*
 * Carries seven non-null values, six read from oac_-prefixed JSON keys through b_2 and refno under
 * its own name, as one Serializable data class.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RegisteredInitialInfoData(
    @b_2("oac_enabled")
    val oacEnabled: Boolean,
    @b_2("oac_body")
    val oacBody: String,
    @b_2("oac_recipient")
    val oacRecipient: String,
    @b_2("oac_reference")
    val oacReference: String,
    @b_2("oac_expiry")
    val oacExpiry: String,
    @b_2("oac_expires_in")
        val oacExpiresIn: String,
    val refno: String
): Serializable
