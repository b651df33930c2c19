package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as FieldName
import java.io.Serializable

data class DeviceData(
    val id: Int,
    val serial: String,
    @FieldName("activated_at")
    val activatedAt: String,
    val model: String,
    val os: String,
    @FieldName("os_manufacturer")
    val manufacturer: String,
): Serializable
