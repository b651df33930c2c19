/*
 * Wraps an EnrollmentAccountsData object received under the JSON key data.
 */
package com.garvanix.android.models

data class AccountResponse(
    val data: EnrollmentAccountsData
)
