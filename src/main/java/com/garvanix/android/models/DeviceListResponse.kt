/*
 * Pairs the list of DeviceData with the ConfigData from the same response.
 */
package com.garvanix.android.models

data class DeviceListResponse(
    val data: List<DeviceData>,
    val config: ConfigData,
)
