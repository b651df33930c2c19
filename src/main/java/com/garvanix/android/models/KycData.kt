/*
 * Holds one KYC record decoded from JSON: each top-level key maps through b_2 to a nullable nested
 * model, and Serializable lets the tree go through Java serialization.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class KycData(
    @field:b_2("deviceInfo")
    val deviceInfo: DeviceInfo? = null,

    @field:b_2("referenceInfo")
    val referenceInfo: ReferenceInfo? = null,

    @field:b_2("product")
    val product: Product? = null,

    @field:b_2("ekycInfo")
    val ekycInfo: EkycInfoV2? = null,

    @field:b_2("initialInfo")
    val initialInfo: InitialInfo? = null,

    @field:b_2("otherInfo")
    val otherInfo: OtherInfoV2? = null,

    @field:b_2("contactInfo")
    val contactInfo: ContactInfoV2? = null,

    @field:b_2("results")
    val results: Results? = null,

    @field:b_2("presentAddress")
    val presentAddress: PresentAddress? = null,

    @field:b_2("permanentAddress")
    val permanentAddress: PermanentAddress? = null,

    @field:b_2("financialInfo")
    val financialInfo: FinancialInfoV2? = null,

    @field:b_2("allotmentInfo")
    val allotmentInfo: List<AllotmentInfo?>? = null,

    @field:b_2("creds")
    val creds: Creds? = null,

    @field:b_2("boa")
    val boa: KycBoa? = null,

    @field:b_2("kycDetails")
    val kycDetails: KycDetails? = null,
) : Serializable
