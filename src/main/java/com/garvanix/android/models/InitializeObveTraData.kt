/*
 * Holds Gson-parsed OAC delivery details for an ObveTra start; unlike the OTP model, its nullable
 * fields carry non-null defaults.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class InitializeObveTraData(
    @b_2("oac_enabled")
    val oacEnabled: Boolean? = false,
    @b_2("oac_body")
    val oacBody: String? = StringTable.lookup(29156),
    @b_2("oac_recipient")
    val oacRecipient: String? = StringTable.lookup(29156),
    @b_2("oac_reference")
    val oacReference: String? = StringTable.lookup(29156),
    @b_2("oac_expiry")
    val oacExpiry: String? = StringTable.lookup(29156),
    @b_2("oac_expires_in")
    val oacExpiresIn: String? = StringTable.lookup(29156)
) : Serializable
