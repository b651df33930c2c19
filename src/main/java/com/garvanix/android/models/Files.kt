/*
 * Optional strings for an ID photo, back ID, selfie and signature; the id_photo and back_id keys
 * map to renamed properties.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Files(
        @b_2("id_photo") val idPhoto: String? = null,
        @b_2("back_id") val backIdPhoto: String? = null,
        val selfie: String? = null,
        val signature: String? = null
): Serializable
