/*
 * Top-level envelope for a single statement, read from the data key.
 */
package com.garvanix.android.models

data class StatementOfAccountResponse(
    val data: StatementOfAccount,
)
