/*
 * Gson model of a response holding a reference number, status strings, reasons, document and photo
 * ids, and nested extracted, other-info and full-name objects.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

/**
 * documentBackId is typed Any, so Gson stores whatever JSON arrives (String, Double, map or list),
 * and callers must check its type before use; unlike InitialInfo, this class is not Serializable.
 */
data class InitialInfoDataResponse(
    val refno: String? = null,
    val reason: List<String>? = null,
    @SerializedName("extracted_data") val extractedData: ExtractedData? = null,
    @SerializedName("live_photo_id") val livePhotoId: String? = null,
    @SerializedName("ekyc_status") val ekycStatus: String? = null,
    @SerializedName("document_front_id") val documentFrontId: String? = null,
    @SerializedName("document_back_id") val documentBackId: Any? = null,
    val status: String? = null,
    @SerializedName("id_type") val idType: String? = null,
    val data: OtherInfoData? = null,
    @SerializedName("philsys_flag") val philsysFlag: String? = null,
    @SerializedName("full_name") val fullName: FullNameData? = null,
)
