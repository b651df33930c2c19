/*
 * Lists five banking service states, with UNKNOWN among them.
 */
package com.garvanix.android.models

enum class BankingServiceStatus {
    ACTIVE,
    NEW,
    COMING_SOON,
    DISABLED,
    UNKNOWN
}
