package com.garvanix.android.models

import java.io.Serializable

/**
 * Data model class holding the OAC and OTP data
 */
data class MAAToken(
    val OAC: OACData = OACData(),
    val OTP: OTPData = OTPData()
) : Serializable {
    /**
     * Output nests the toString text of both the OAC and OTP data.
     */
    override fun toString(): String {
        return "MAAToken(OAC=$OAC, OTP=$OTP)"
    }
}
