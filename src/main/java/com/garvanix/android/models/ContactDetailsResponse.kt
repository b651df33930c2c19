/*
 * Wraps contact details data with an optional messages string; only data has no default.
 */
package com.garvanix.android.models

data class ContactDetailsResponse (
    val data: ContactDetailsData,
    val messages: String? = null
)
