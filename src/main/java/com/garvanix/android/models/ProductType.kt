/*
 * Describes one account product type as decoded from JSON: its code, name and images, its type and
 * channel ids, and flags for the account actions it allows.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use; keys absent from the JSON then keep false, 0 or null.
 */
data class ProductType(
    var code: String? = null,
    var name: String? = null,
    var description: String? = null,
    @b_2("account_product_images")
    var productImages: ProductImages = ProductImages(),
    @b_2("account_display_priority")
    var accountDisplayPriority: Any? = null,
    @b_2("account_type_id")
    var accountTypeId: Int = 0,
    @b_2("display_channel_id")
    var displayChannelId: Int = 0,
    @b_2("is_account_open_allow")
    var isAccountOpenAllow: Boolean = false,

    @b_2("is_additional_enrollment_allow")
    var isAdditionalEnrollmentAllow: Boolean = false,

    @b_2("is_cardless")
    var isCardless: Boolean = false,

    @b_2("is_chkbook_allow")
    var isCheckbookAllow: Boolean = false,

    @b_2("is_creditable")
    var isCreditable: Boolean = false,

    @b_2("is_debitable")
    var isDebitable: Boolean = false,

    @b_2("is_enrollable")
    var isEnrollable: Boolean = false,

    @b_2("is_registerable")
    var isRegistrable: Boolean = false,

    @b_2("is_uitf_settle_acc_allow")
    var isUitfSettleAccountAllow: Boolean = false
) : Serializable
