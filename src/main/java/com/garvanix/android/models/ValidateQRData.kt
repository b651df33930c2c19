/*
 * Serializable model of a QR validation record, holding old and new device ids, a user id,
 * reference, IP and location text, timestamps kept as strings, resend and failed-attempt counts,
 * and nested OldDevice, UserTransferDeviceData and NewDevice objects. SerializedName, imported as
 * b_2, maps snake_case JSON keys to camelCase properties; id, location, status and user keep their
 * own names as keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import strings.StringTable

import java.io.Serializable

/**
 * Every parameter has a default, so on the JVM Kotlin adds a no-arg constructor. Missing keys then
 * keep the defaults: Ints are 0, Strings take string-table entry 7290, and nested objects are
 * null. Keys sent as JSON null still give null.
 */
data class ValidateQRData(
        val id: Int?=0,
        @b_2("old_device_id")
        val oldDeviceId: Int?=0,
        @b_2("new_device_id")
        val newDeviceId: Int?=0,
        @b_2("user_id")
        val userId: Int?=0,
        @b_2("refno")
        val refNo: String?= StringTable.get(7290),
        @b_2("ip_address")
        val ipAddress: String?= StringTable.get(7290),
        val location: String?= StringTable.get(7290),
        @b_2("otp_at")
        val otpAt: String?= StringTable.get(7290),
        @b_2("oac_at")
        val oacAt: String?= StringTable.get(7290),
        @b_2("resend_count")
        val resendCount: Int?=0,
        @b_2("failed_attempts")
        val failedAttempts: Int?=0,
        @b_2("qr_expires_at")
        val qrExpiresAt: String?= StringTable.get(7290),
        @b_2("expires_at")
        val expiresAt: String?= StringTable.get(7290),
        @b_2("scan_at")
        val scanAt: String?= StringTable.get(7290),
        @b_2("created_at")
        val createdAt: String?= StringTable.get(7290),
        @b_2("updated_at")
        val updatedAt: String?= StringTable.get(7290),
        @b_2("latlong")
        val latLong: String?= StringTable.get(7290),
        val status: String?= StringTable.get(7290),
        @b_2("old_device")
        val oldDevice: OldDevice? = null,
        val user: UserTransferDeviceData? = null,
        @b_2("new_device")
        val newDevice: NewDevice? = null,
        @b_2("device_id")
        val deviceId: String?= StringTable.get(7290)
):Serializable
