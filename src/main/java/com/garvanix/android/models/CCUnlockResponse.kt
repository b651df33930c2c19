/*
 * Response wrapper holding one InitializeCreditCardUnlockData value in its data field.
 */
package com.garvanix.android.models

data class CCUnlockResponse(val data: InitializeCreditCardUnlockData)
