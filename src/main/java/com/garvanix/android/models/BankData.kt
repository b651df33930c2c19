/*
 * Describes one bank or e-wallet entry read by Gson, with snake_case keys mapped to properties,
 * InstaPay and PESONet flags, and a read-only logoUrl taken from icon.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property has a default, so absent keys keep an empty string, false, zero or null; only bic
 * and icon can be null.
 */
data class BankData(
        var bank: String = "",
        var bic: String? = null,
        @SerializedName(value = "account_number", alternate = [])
        var accountNumber: String = "",
        @SerializedName(value = "account_name", alternate = [])
        var accountName: String = "",
        var code: String = "",
        val icon: String ?= null,
        @SerializedName(value = "has_instapay", alternate = [])
        var hasInstapay: Boolean = false,
        @SerializedName(value = "has_pesonet", alternate = [])
        var hasPesonet: Boolean = false,
        var id: Int = 0,
        @SerializedName(value = "is_active", alternate = [])
        var isActive: Boolean = false,
        var name: String = "",
        var sequence: Int = 0,
        @SerializedName(value = "short_name", alternate = [])
        var shortName: String = "",
        @SerializedName(value = "is_ewallet", alternate = [])
        var isEWallet: Boolean = false
) : Serializable {
        /**
         * Computed from icon on every read, so it has no backing field and is not stored or
         * serialized on its own.
         */
        val logoUrl: String?
        get() = icon
}
