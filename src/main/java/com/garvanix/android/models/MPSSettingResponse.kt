/*
 * Wraps the list of setting entries that come back together in one response.
 */
package com.garvanix.android.models

data class MPSSettingResponse(
    val data: List<MPSSettingsData>,
)
