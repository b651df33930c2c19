/*
 * Model of one enrollment answer, with b_2 mapping snake_case JSON keys onto camelCase properties.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Only isActive is non-nullable, defaulting to false; weight stays a String.
 */
data class UitfClientEnrollmentAnswer(
    @b_2("created_at")
    val createdAt: String? = null,
    val description: String? = null,
    val id: Int? = null,
    @b_2("is_active")
    val isActive: Boolean = false,
    val sequence: Int? = null,
    @b_2("uitf_client_enrollment_questions_id")
    val questionId: Int? = null,
    @b_2("updated_at")
    val updatedAt: String? = null,
    val weight: String? = null
) : Serializable
