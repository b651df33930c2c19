package com.ixsafen.android.sdk.capture.errors

import androidx.annotation.StringRes

/**
 * The title and detail string resources of an error shown to the user.
 */
data class ErrorDescriptor(
    @StringRes val title: Int,
    @StringRes val message: Int,
)
