package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * UITF Response Model
 */
data class UITFData(
    val disclaimer: String? = null,
    val funds: MutableList<FundData>? = mutableListOf(),
    @b_2("updated_at")
    val updatedAt: String? = null,
    val currency: Currency? = null
) : Serializable {

}
