/*
 * Holds one QR device-activation record that Gson parses from JSON. @SerializedName on the backing
 * fields maps the snake_case keys onto the Kotlin properties. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor. Because of that, keys missing from the JSON
 * keep their defaults: text and Any? fields get StringTable.get(1569), userID and qrExpiresIn get
 * 0, and oldDevice stays null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import strings.StringTable
import java.io.Serializable

/**
 * Gson fills each Any? field with whatever it reads for that key, such as a String, a Double, a
 * map or null, so callers must check the type before using it.
 */
data class ActivateQRContentData(

	val id: String? = StringTable.get(1569),

	@field:SerializedName("old_device_id")
	val oldDeviceID: Any? = StringTable.get(1569),

	@field:SerializedName("new_device_id")
	val newDeviceID: Any? = StringTable.get(1569),

	@field:SerializedName("user_id")
	val userID: Int? = 0,

	val refno: String? = StringTable.get(1569),

	@field:SerializedName("ip_address")
	val ipAddress: String? = StringTable.get(1569),

	val location: String? = StringTable.get(1569),

	@field:SerializedName("otp_at")
	val otpAt: Any? = StringTable.get(1569),

	@field:SerializedName("oac_at")
	val oacAt: Any? = StringTable.get(1569),

	@field:SerializedName("resend_count")
	val resendCount: String? = StringTable.get(1569),

	@field:SerializedName("failed_attempts")
	val failedAttempts: String? = StringTable.get(1569),

	@field:SerializedName("qr_expires_at")
	val qrExpiresAt: String? = StringTable.get(1569),

	@field:SerializedName("expires_at")
	val expiresAt: String? = StringTable.get(1569),

	@field:SerializedName("scan_at")
	val scanAt: Any? = StringTable.get(1569),

	@field:SerializedName("created_at")
	val createdAt: String? = StringTable.get(1569),

	@field:SerializedName("updated_at")
	val updatedAt: String? = StringTable.get(1569),

	@field:SerializedName("latlong")
	val latLong: String? = StringTable.get(1569),

	val status: String? = StringTable.get(1569),

	@field:SerializedName("qr_expires_in")
	val qrExpiresIn: Int? = 0,

	@field:SerializedName("old_device")
	val oldDevice: OldDevice? = null
) : Serializable
