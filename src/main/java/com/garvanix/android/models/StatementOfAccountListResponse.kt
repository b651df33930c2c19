/*
 * Top-level envelope for a statement list, read from the data key.
 */
package com.garvanix.android.models

data class StatementOfAccountListResponse(
    val data: StatementOfAccountData,
)
