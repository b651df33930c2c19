/*
 * Describes one disclaimer record from JSON. The transaction text is read from either the singular
 * or the plural key, and disclaimerContent is the only field that is non-nullable and has no
 * default.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class DisclaimerData(
    val id: Int? = null,
    val code: String? = null,
    @b_2("disclaimer_confirmation")
    val disclaimerConfirmation: String? = null,
    @b_2("disclaimer_review")
    val disclaimerReview: String? = null,
    @b_2(value = "disclaimer_transaction", alternate = ["disclaimer_transactions"])
    val disclaimerTransaction: String? = null,
    @b_2("disclaimer_content")
    val disclaimerContent: String,
) : Serializable
