/*
 * Carries a transaction status reply, with Gson mapping each capitalized JSON key onto a field.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field is mutable and defaults to an empty string.
 */
data class TxnStatus(

    @b_2("ReplyCode")
    var repCode : String = "",

    @b_2("ReplyText")
    var repText : String = "",

    @b_2("TransDate")
    var transDate : String = "",

    @b_2("FormatedDate")
    var formatedDate : String = ""
) : Serializable
