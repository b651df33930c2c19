/*
 * Favorite kinds that FavoriteData picks from its type string.
 */
package com.garvanix.android.models

enum class FavoriteType {
    BILLER, BILLER_V2, PAYEE, UNKNOWN
}
