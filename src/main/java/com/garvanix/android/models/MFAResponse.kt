/*
 * Response envelope holding one MFA object in its data field.
 */
package com.garvanix.android.models

data class MFAResponse(val data: MFA)
