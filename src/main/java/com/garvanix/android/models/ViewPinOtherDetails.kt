/*
 * One extra PIN detail with code, description and three disclaimer variants, all nullable and
 * defaulting to null. b_2, Gson's SerializedName, maps the key content_code onto contentCode.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class ViewPinOtherDetails(val code: String? = null,
                               val description: String? = null,
                               val disclaimer: String? = null,
                               val disclaimerv2: String? = null,
                               val disclaimerv3: String? = null,
                               @b_2("content_code") val contentCode: String? = null
):Serializable {

}
