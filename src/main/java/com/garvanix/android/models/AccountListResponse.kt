/*
 * Wraps a list of accounts together with Links and Meta objects.
 */
package com.garvanix.android.models

data class AccountListResponse(
    val data: List<Account>,
    val links: Links,
    val meta: Meta
)
