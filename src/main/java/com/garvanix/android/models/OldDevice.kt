/*
 * Describes a device record, with os_manufacturer read from its snake_case key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

import strings.StringTable

import java.io.Serializable

/**
 * Defaults apply when building in code: id is 0 and the four text fields share one string-table
 * entry.
 */
data class OldDevice(
        val id:Int? = 0,
        val serial:String? =StringTable.lookup(2984),
        val model:String?=StringTable.lookup(2984),
        val os:String?=StringTable.lookup(2984),
        @SerializedName("os_manufacturer")
        val osManufacturer:String?=StringTable.lookup(2984)
):Serializable
