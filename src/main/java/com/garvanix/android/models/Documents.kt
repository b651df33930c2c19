/*
 * Carries a single optional document id read from the "document_id" key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Documents(
    @b_2("document_id")
    val documentID: String? = null,
) : Serializable
