/*
 * Plain serializable model of check amounts and disclaimer texts.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to empty strings; only authPerson can be reassigned.
 */
data class CheckDetail(
    @SerializedName("authorize_person")
    var authPerson: String ="",
    val quantity: String ="",
    val fee: String ="",
    val total: String ="",
    val disclaimer: String ="",
    val disclaimerv3: String =""
): Serializable
