/*
 * Wraps a list of BankData together with the response's Links and Meta objects.
 */
package com.garvanix.android.models

data class BankListResponse(
        val data: List<BankData>,
        val links: Links,
        val meta: Meta
)
