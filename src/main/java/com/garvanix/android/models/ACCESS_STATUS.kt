/*
 * Names four access states, with UNKNOWN as the catch-all.
 */
package com.garvanix.android.models

enum class ACCESS_STATUS {
    ACTIVE, RESET, LOCKED, UNKNOWN
}
