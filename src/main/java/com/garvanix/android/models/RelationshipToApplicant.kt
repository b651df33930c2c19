/*
 * Serializable relationship entry whose three fields are all nullable and default to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RelationshipToApplicant(
        val id: Int?= null,
        @b_2("rm_code")
        val rmCode: String?= null,
        val relationship: String?= null
        ) : Serializable
