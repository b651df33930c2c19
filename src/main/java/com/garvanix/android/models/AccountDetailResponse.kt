/*
 * Wraps a single Account received under the JSON key data.
 */
package com.garvanix.android.models

data class AccountDetailResponse(
    val data: Account)
