/*
 * Wraps a KycData payload with refno and status strings; unlike KycData it is not Serializable.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

data class KycDetailsResponse(
    @field:b_2("refno")
    val refno: String? = null,

    @field:b_2("data")
    val data: KycData? = null,

    @field:b_2("status")
    val status: String? = null
)
