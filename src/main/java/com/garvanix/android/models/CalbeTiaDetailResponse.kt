/*
 * Wraps the account details that Gson reads from a response's data key.
 */
package com.garvanix.android.models

data class CalbeTiaDetailResponse(
    val data: CalbeTiaAccountDetails
)
