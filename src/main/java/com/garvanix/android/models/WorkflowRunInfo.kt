/*
 * Describes one workflow run parsed by Gson, with snake_case JSON keys mapped onto camelCase
 * fields.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import java.util.ArrayList

data class WorkflowRunInfo (
    @b_2("applicant_id")
    val applicantID: String? = null,
    @b_2("customer_user_id")
    val customerID: String? = null,
    @b_2("dashboard_url")
    val dasboardURL: String? = null,
    val error: Any? = null,
    val id: String? = null,
    val link: Link,
    val output: Output,
    val reasons: List<Any> = ArrayList(),
    @b_2("sdk_token")
    val sdkToken: String? = null,
    val status: String? = null,
    val tags: List<Any> = ArrayList(),
    @b_2("workflow_id")
    val workflowID: String? = null,
    @b_2("workflow_version_id")
    val workflowVersionID: Int? = 0
):Serializable
