/*
 * Wraps the BankingServiceData list returned under the data key.
 */
package com.garvanix.android.models

data class BankingServiceListResponse(
        val data: List<BankingServiceData>
)
