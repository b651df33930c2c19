/*
 * PIN result with the PIN, auth code, card number, channel code, reference number, timestamp
 * string and a list of extra detail entries. b_2, Gson's SerializedName, maps each snake_case key;
 * otherDetails defaults to an empty list.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class ViewPinData(
    val pin: String? = null,
    @b_2("auth_code") val authCode: String? = null,
    @b_2("card_number") val cardNumber: String? = null,
    @b_2("channel_code") val channelCode: String? = null,
    @b_2("ref_no") val refNo: String? = null,
    @b_2("time_stamp") val timeStamp: String? = null,
    @b_2("other_details") val otherDetails: List<ViewPinOtherDetails>? = arrayListOf()
):Serializable {

}
