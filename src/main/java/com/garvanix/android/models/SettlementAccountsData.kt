/*
 * Wraps a list of settlement accounts held in its data field.
 */
package com.garvanix.android.models

data class SettlementAccountsData(
    val data: List<SettlementAccountData>,
)
