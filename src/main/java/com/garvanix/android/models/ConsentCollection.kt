/*
 * Groups two consent bodies, mapping body_disagree to tncHoldOn and body_tc_update to tncUpdate.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When built without arguments, each body gets its own fresh ConsentCollectionBody, so neither
 * starts out null.
 */
data class ConsentCollection(
        @SerializedName("body_disagree")
        var tncHoldOn: ConsentCollectionBody = ConsentCollectionBody(),
        @SerializedName("body_tc_update")
        var tncUpdate: ConsentCollectionBody = ConsentCollectionBody()
) : Serializable
