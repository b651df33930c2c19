package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Data model representing the data of the response for submitting MAA application.
 *
 */
data class MAASubmitData(
    val message: String? = null,

    @b_2("application_ref_no")
    val applicationRefNo: String? = null,

    @b_2("applied_at")
    val appliedAt: String? = null,

    @b_2("product_applied_for")
    val productAppliedFor: String? = null,

    @b_2("nominated_boa")
    val nominatedBoa: String? = null,

    @b_2("boa_address")
    val boaAddress: String? = null,

    @b_2("business_hours")
    val businessHours: String? = null,

    @b_2("boa_contacts")
    val boaContacts: String? = null,

    val expiration: Int? = null,

    val disclaimer: String? = null
) : Serializable
