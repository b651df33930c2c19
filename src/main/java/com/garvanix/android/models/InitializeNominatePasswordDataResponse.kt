/*
 * Holds the reply to starting a password nomination; refno, data and status are all nullable and
 * default to null.
 */
package com.garvanix.android.models

data class InitializeNominatePasswordDataResponse(
    val refno: String?= null,
    val data: OtherInfoData?= null,
    val status: String?= null,
)
