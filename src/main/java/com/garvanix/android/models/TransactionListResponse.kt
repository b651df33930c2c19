/*
 * Wraps a list of Transaction objects in a single data field.
 */
package com.garvanix.android.models

data class TransactionListResponse(val data:List<Transaction>) {
}
