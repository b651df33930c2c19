/*
 * Holds one account as Gson reads it, with JSON keys mapped by SerializedName, and is Serializable
 * so the whole object can be handed on. Because currency is untyped, getFormatCurrency writes it
 * back to JSON and parses it into a typed currency with the shared Gson instance.
 */
package com.garvanix.android.models

import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import app.auth.SharedConfig as JsonUtil
import app.util.toJsonString
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CalbeTiaAccount(
    @SerializedName("account_alias") var accountAlias: String? = null,
    @SerializedName("account_name") var accountName: String? = null,
    @SerializedName("account_number") var accountNumber: String = "",
    @SerializedName("account_type_id") var account_type_id: String = "",
    var balance: String? = null,
    val details: CalbeTiaAccountDetail = CalbeTiaAccountDetail(),
    @SerializedName("display_name") var displayName: String = "",
    @SerializedName("display_account_number") var displayAccountNumber: String = "",
    var id: Int = 0,
    var type: CalbeTiaAccountType = CalbeTiaAccountType(),
    @SerializedName("product_type") var productType: CalbeTiaProductType? = CalbeTiaProductType(),
    var currency: Any? = null,
    @SerializedName("is_shared") var isShared: Boolean = false,
    var branch: CalbeTiaBranch? = CalbeTiaBranch(),
    @SerializedName("can_be_source") var isCanBeSource: Boolean = false,

    var cardAccountData: CalbeTiaAccountData? = null,

    var isEmpty: Boolean = false
) : Serializable {

    fun getFormatCurrency(): CalbeTiaCurrency {
        // Whatever structure currency holds is turned back into JSON text so it can be parsed a
        // second time.
        val currencyJson: String? = currency?.let { it.toJsonString() }
        // Re-parse the loosely typed currency value into a typed currency bean
        val parsed: CalbeTiaCurrency? = if (currencyJson != null) {
            // The anonymous TypeToken subclass keeps the target type available at runtime.
            val type: Type = object : TypeToken<CalbeTiaCurrency>() {}.type
            JsonUtil.gson.fromJson<CalbeTiaCurrency>(currencyJson, type)
        } else null
        // Both a null currency and a null parse result fall back to an empty CalbeTiaCurrency,
        // so callers never receive null.
        return parsed ?: CalbeTiaCurrency()
    }

    /**
     * The label falls back from alias to product description, then to "--" when both are null; an
     * empty alias is still returned as it is.
     */
    val formatDisplayAccountName: String
        get() = accountAlias ?: (productType?.description ?: "--")

}
