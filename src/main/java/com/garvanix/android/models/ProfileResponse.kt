/*
 * Wraps a ProfileData value in a single data field.
 */
package com.garvanix.android.models

data class ProfileResponse(val data: ProfileData)
