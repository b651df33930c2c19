/*
 * Holds one favorite entry read from JSON and turns its type string into a FavoriteType value.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class FavoriteData(
        val id: Int,
        @b_2("favoritable_type") val favoritableType: String,
        @b_2("favoritable_id") val favoritableId: Int,
        val sequence: Int,
        val favoritable: Any? = null) : Serializable {

    /**
     * Matching is exact and case-sensitive, so any other string, such as "savedbiller", gives
     * UNKNOWN.
     */
    val favoriteType: FavoriteType get() {
        return when (favoritableType) {
            "TransferPayee" -> FavoriteType.PAYEE
            "SavedBiller" -> FavoriteType.BILLER
            "SavedBillerV2" -> FavoriteType.BILLER_V2
            else -> FavoriteType.UNKNOWN
        }

    }
}
