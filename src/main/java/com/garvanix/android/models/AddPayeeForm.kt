/*
 * Carries new-payee details as a Serializable value; every field defaults to an empty string,
 * never null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class AddPayeeForm(
    val receiversAccountNumber: String = "",
    val receiversAccountName: String = "",
    val nickname: String = "",
    val bankCode: String = "",
    val transferType: String = "",
    val bankName: String = "",
    val refNo: String = ""
) : Serializable
