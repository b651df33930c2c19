/*
 * One questionnaire item; SerializedName maps snake_case JSON keys such as is_active to these
 * properties.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only sequence and title lack defaults, so constructing one in code requires them; isActive
 * starts false.
 */
data class QuestionnaireData(

    @SerializedName("created_at")
    val createdAt: String? = null,

    val description: String? = null,

    val id: Int? = null,

    @SerializedName("is_active")
    val isActive: Boolean = false,

    val sequence: Int,

    val title: String,

    @SerializedName("uitf_client_enrollment_answers")
    val answer: List<UitfClientEnrollmentAnswer>? = ArrayList(),

    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Serializable
