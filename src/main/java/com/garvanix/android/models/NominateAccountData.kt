package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Lists default to empty but stay nullable, so callers must still handle null.
 */
data class NominateAccountData (
    val eligible: List<SettlementAccountData>? = ArrayList(),
    val nominated: List<SettlementAccountData>? = ArrayList(),

    @SerializedName("uitf_client_enrollment_id")
    val clientEnrollmentId: Int? = null,

    /** The heading of the message that offers the nominated account screen. */
    val title: String? = null
): Serializable
