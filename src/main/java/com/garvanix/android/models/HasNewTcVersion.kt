/*
 * Gson-mapped holder for two body objects read from snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields default to null when their key is absent.
 */
data class HasNewTcVersion(
    @SerializedName("body_disagree") var bodyDisagree: BodyDisagree? = null,
    @SerializedName("body_tc_update") var bodyTcUpdate: BodyTcUpdate? = null
) : Serializable
