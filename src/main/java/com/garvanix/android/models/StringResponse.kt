/*
 * Describes a JSON response that Gson maps into an SDK token, workflow run id, reference number
 * and status.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the token and run id use renamed JSON keys; refno and status are read under their own
 * property names.
 */
data class StringResponse(@b_2("sdk_token")
                          val sdkToken: String?="",
                          @b_2("workflow_run_id")
                          val workflowRunID: String?="",
                          val refno: String,
                          val status : String
)
