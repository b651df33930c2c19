/*
 * Wraps one reference number that Gson reads from the refno key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateCsaRequestData (
    @SerializedName("refno") val refNo: String
): Serializable
