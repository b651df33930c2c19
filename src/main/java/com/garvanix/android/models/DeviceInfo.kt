/*
 * Optional device details, all null by default; the JSON key os_manufacturer fills osManufacturer.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as FieldName
import java.io.Serializable

data class DeviceInfo(
    val serial: String? = null,
    val model: String? = null,
    val os: String? = null,
    @FieldName("os_manufacturer")
    val osManufacturer: String? = null
) : Serializable
