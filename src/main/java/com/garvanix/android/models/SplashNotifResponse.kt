/*
 * Wraps one splash notification record found under the JSON key data.
 */
package com.garvanix.android.models

data class SplashNotifResponse(
        val data : SplashNotifData
)
