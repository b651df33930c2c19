/*
 * Response holding a reference number, a status text and OtherInfoData, each of them nullable.
 */
package com.garvanix.android.models

data class ConfirmInitialInfoResponse(
    val refno: String? = null,
    val data: OtherInfoData? = null,
    val status: String? = null
)
