/*
 * Card states read from a status string's first letter, plus UNKNOWN for any other value.
 */
package com.garvanix.android.models

enum class CardStatus {
    ACTIVE,
    INACTIVE,
    CLOSED,
    UNKNOWN
}
