/*
 * Carries three strings mapped from snake_case JSON keys, each defaulting to empty when absent.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class MFA(
    @b_2("serial_number")
    val serialNumber: String = "",
    @b_2("activation_code")
    val activationCode: String = "",
    @b_2("refno")
    val refNo: String = ""
) : Serializable
