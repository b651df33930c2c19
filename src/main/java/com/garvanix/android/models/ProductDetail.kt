/*
 * Holds one card product's settings as mutable fields with non-null defaults, so a missing JSON
 * key leaves an empty string, zero, false or a default CreditCardProduct.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class ProductDetail (
    var id : Int = 0,
    @b_2("credit_card_product_id")
    var creditCardProductId : Int = 0,
    var bin : String = "",
    @b_2("php_code")
    var phpCode : String = "",
    @b_2("usd_code")
    var usdCode : String = "",
    @b_2("is_pin_viewable")
    var isPinViewable : Boolean = false,
    @b_2("is_rewards_viewable")
    var isRewardsViewable: Boolean = false,
    @b_2("credit_card_product")
    var creditCardProduct : CreditCardProduct = CreditCardProduct(),
    @b_2("is_lock_unlock")
    val isLockUnlocked : Boolean = false,
) : Serializable {}
