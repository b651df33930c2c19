/*
 * Wraps NominateAccountData in a non-null data field that has no default value.
 */
package com.garvanix.android.models

data class NominateAccountResponse (
    val data: NominateAccountData
)
