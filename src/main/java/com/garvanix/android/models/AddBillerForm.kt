/*
 * Collects the values entered when adding a biller; each one defaults to an empty string.
 */
package com.garvanix.android.models

import java.io.Serializable

data class AddBillerForm(
    val subscriberNumber: String = "",
    val subscriberName: String = "",
    val nickname: String = "",
    val billerProviderCode: String = "",
    val billerName: String = "",
    val refNo: String = ""
) : Serializable
