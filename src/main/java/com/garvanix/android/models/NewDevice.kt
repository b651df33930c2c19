/*
 * Device record whose id defaults to 0 and whose serial, model, os and manufacturer each default
 * to g_2.a(10978).
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import hhk.g_2

data class NewDevice (
    val id : Int? = 0,
    val serial : String? = g_2.a(10978),
    val model : String? = g_2.a(10978),
    val os : String? = g_2.a(10978),
    @SerializedName("os_manufacturer")
    val osManufacturer : String? = g_2.a(10978)
)
