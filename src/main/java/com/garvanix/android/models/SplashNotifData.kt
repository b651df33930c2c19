/*
 * Holds one splash notification record as Gson reads it from JSON, with each snake_case key mapped
 * to its camelCase property through SerializedName.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a missing key or a JSON null leaves that
 * field null and callers must check each one; all dates and times stay raw strings with no
 * parsing.
 */
data class SplashNotifData(
    val id: Int? = null,
    @SerializedName("notification_type_id")
    val notificationTypeId: Int? = null,
    val title: String? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    val body: String? = null,
    @SerializedName("redirect_url")
    val redirectUrl: String? = null,
    val status: String? = null,
    @SerializedName("date_from")
    val dateFrom: String? = null,
    @SerializedName("date_to")
    val dateTo: String? = null,
    val reason: String? = null,
    @SerializedName("maker_by")
    val makerBy: String? = null,
    @SerializedName("verify_datetime")
    val verifyDateTime: String? = null,
    @SerializedName("checker_by")
    val checkerBy: String? = null,
    @SerializedName("approval_datetime")
    val approvalDateTime: String? = null,
    @SerializedName("created_by")
    val createdBy: String? = null,
    @SerializedName("updated_by")
    val updatedBy: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    val filename: String? = null
) : Serializable
