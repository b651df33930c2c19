/*
 * Holds device-transfer settings and a set of coded text entries, which Gson fills from JSON
 * through the aliased SerializedName annotation b_2 placed on each backing field. Flag and numeric
 * settings default to false or 0. Every text entry defaults to the same StringTable entry, 34116.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import strings.StringTable
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and Gson
 * starts from these defaults. Only keys present in the JSON overwrite them. A key sent as explicit
 * null still yields null, so callers must handle null on every property. Serializable permits Java
 * serialization of the whole object.
 */
data class ObveTraContentData(
    @field:b_2("sec_device_transfer_enabled")
    val secObveTraEnabled: Boolean? = false,
    @field:b_2("sec_device_transfer_validity")
    val secObveTraValidity: Int? = 0,
    @field:b_2("sec_device_transfer_max_qr_generation")
    val secObveTraMaxQrGeneration: Int? = 0,
    @field:b_2("txn_qr_scan_validity")
    val txnQrScanValidity: Int? = 0,
    @field:b_2("txn_oac_otp_max_attempt")
    val txnOacOtpMaxAttempt: Int? = 0,
    @field:b_2("TVQW_013_SDD")
    val tvqw13Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQM_001_SDD")
    val tvqm01Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQM_002_SDD")
    val tvqm02Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQM_003_SDD")
    val tvqm03Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQM_006_SDD")
    val tvqm06Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQW_001_SDD")
    val tvqw01Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQW_004_SDD")
    val tvqw04Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQW_003_ESM")
    val tvqw03Esm: String? = StringTable.get(34116),
    @field:b_2("TVQW_006_ESM")
    val tvqw06Esm: String? = StringTable.get(34116),
    @field:b_2("TVQW_007_ESM")
    val tvqw07Esm: String? = StringTable.get(34116),
    @field:b_2("TVQW_008_SDD")
    val tvqw08Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQW_014_ESM")
    val tvqw14Esm: String? = StringTable.get(34116),
    @field:b_2("TVQW_015_ESM")
    val tvqw15Esm: String? = StringTable.get(34116),
    @field:b_2("TVQW_016_ESM")
    val tvqw16Esm: String? = StringTable.get(34116),
    @field:b_2("TVQM_010_ESM")
    val tvqm10Esm: String? = StringTable.get(34116),
    @field:b_2("TVQM_009_SDD")
    val tvqm09Sdd: String? = StringTable.get(34116),
    @field:b_2("TVQM_009_SDD_V2")
    val tvqm09SddV2: String? = StringTable.get(34116),
    @field:b_2("DVC_INV_QR")
    val dvcinvqr: String? = StringTable.get(34116)
) : Serializable
