/*
 * Header and content URL, both nullable; b_2, Gson's SerializedName, maps content_url onto
 * contentUrl.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class ViewNavpuData(val header: String? = null, @b_2("content_url")val contentUrl: String? = null):Serializable {

}
