/*
 * Models an account read from JSON by Gson, with defaults so a missing key still gives a usable
 * object. Optional data sits in nullable fields. The three computed properties build display
 * values from the raw fields without changing them.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import com.garvanix.android.extensions.toBean
import app.util.toJsonString
import java.io.Serializable

data class Account(
        @SerializedName("account_alias")
        var accountAlias: String? = null,
        @SerializedName("account_name")
        var accountName: String? = null,
        @SerializedName("account_number")
        var accountNumber: String = "",
        @SerializedName("account_type_id")
        var account_type_id: String = "",
        var balance: String? = null,
        val details: AccountDetail = AccountDetail(),
        @SerializedName("display_name")
        var displayName: String = "",
        @SerializedName("display_account_number")
        var displayAccountNumber: String = "",
        var id: Int = 0,
        var type: AccountType = AccountType(),
        @SerializedName("product_type")
        var productType: ProductType? = ProductType(),
        var currency: Any? = null,
        @SerializedName("is_shared")
        var isShared: Boolean = false,
        var branch: Branch? = Branch(),
        @SerializedName("can_be_source")
        var isCanBeSource: Boolean = false,
        var cardAccountData: CardAccountData? = null,
        var isEmpty: Boolean = false
) : Serializable {
    /**
     * Turns the untyped currency value into JSON and reads it back as Currency, so any JSON-shaped
     * value works. A null currency or a null parse gives a default Currency.
     */
    val formatCurrency: Currency
        get() = currency?.toJsonString()?.toBean<Currency>() ?: Currency()

    /**
     * Only a currency that came in as a plain string shows here; any other shape gives "".
     */
    val formatCurrencyString: String
        get() = (currency as? String) ?: ""

    /**
     * Uses the first non-null of alias, product description and account name. With no alias but a
     * description, the description shows; if all three are null, "--" shows.
     */
    val formatDisplayAccountName: String
        get() = accountAlias ?: productType?.description ?: accountName ?: "--"
}
