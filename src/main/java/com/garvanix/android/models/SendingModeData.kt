/*
 * Describes one sending mode with its fee, amount limits, enabled flag and disclaimer texts, which
 * Gson fills from snake_case keys. Disclaimers arrive as two sets, keyed v2 and v3, held in
 * separate nullable fields.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Amount limits are kept as strings, and otherFeeOption is null when no other fee options are
 * given.
 */
data class SendingModeData(

    val code: String,

    val disclaimer: String,

    @b_2("disclaimer_confirmation_v3")
    val disclaimerConfirmation: String?,

    @b_2("disclaimer_review_v3")
    val disclaimerReview: String?,

    @b_2("disclaimer_transactions_v3")
    val disclaimerTransactions: String?,

    val fee: String,

    val id: Int,

    @b_2("maximum_amount")
    val maximumAmount: String?,

    @b_2("minimum_amount")
    val minimumAmount: String?,

    val label: String,

    val description: String,

    @b_2("is_enabled")
    val isEnabled: Boolean,

    @b_2("disclaimer_confirmation_v2")
    val p2mDisclaimerConfirmation: String?,

    @b_2("disclaimer_review_v2")
    val p2mDisclaimerReview: String?,

    @b_2("disclaimer_transactions_v2")
    val p2mDisclaimerTransactions: String?,

    @b_2("other_fee_options")
    val otherFeeOption: List<OtherFeeOption>? = null

) : Serializable
