/*
 * Bundles documents, ID info and workflow run info into one Serializable object, with Gson mapping
 * the snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserDetailsData(val documents: Documents,
    @SerializedName("id_info")
    val idInfo: IdDetails,
    @SerializedName("workflow_run_info")
    val workFlowRunInfo: WorkflowRunInfo): Serializable
