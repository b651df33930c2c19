/*
 * Pairs a required OACRegisteredData with a messages string that may be null.
 */
package com.garvanix.android.models

data class RegisteredInitialInfoDataResponse(
        val data: OACRegisteredData,
        val messages: String?=null
)
