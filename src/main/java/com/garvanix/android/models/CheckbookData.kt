/*
 * Describes a checkbook account, with Gson-mapped snake_case keys, nested product, branch and
 * checking detail objects, and a derived currency view. formatCurrency passes the currency string
 * through toJsonString, then parses a non-null result with SharedConfig.config, rebuilding the
 * Currency on every access.
 */
package com.garvanix.android.models

import app.auth.SharedConfig
import app.util.toJsonString
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nested objects default to fresh instances but stay nullable, since an explicit JSON null can
 * still set them to null; details reads the prdoduct_details key.
 */
data class CheckbookData(
    var id: Int = 0,
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("account_number")
    var accountNumber: String = "",
    @SerializedName("masked_account_number")
    var accountNumberMask: String = "",
    @SerializedName("display_name")
    var displayName: String = "",
    var currency: String = "",
    var balance: Double = 0.0,
    @SerializedName("prdoduct_details")
    var details: CheckingAccountDetail? = CheckingAccountDetail(),
    @SerializedName("branch_details")
    var branch: Branch? = Branch(),
    @SerializedName("checking_details")
    var checkingDetails: CheckingDetails? = CheckingDetails()
) : Serializable {
    // Reads the currency field as a JSON Currency, falling back to an empty one.
    val formatCurrency: Currency
        get() = (this.currency.toJsonString()
            ?.let { SharedConfig.config.fromJson(it, object : TypeToken<Currency>() {}.type) as Currency? } ?: Currency())
}
