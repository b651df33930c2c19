/*
 * Groups seventeen nullable sections into one response object, each defaulting to null, so a
 * caller must null-check every section before use.
 */
package com.garvanix.android.models

/**
 * The boa section reuses BOA, so its branch_id and preferred_time keep their serialized names
 * here.
 */
data class BOAEditStep7Response(
    val deviceInfo: DeviceInfo? = null,
    val referenceInfo: ReferenceInfo? = null,
    val product: Product? = null,
    val initialInfo: InitialInfo? = null,
    val contactInfo: ContactInfo? = null,
    val token: MAAToken? = null,
    val presentAddress: PresentAddress? = null,
    val permanentAddress: PermanentAddress? = null,
    val otherInfo: OtherInfo? = null,
    val financialInfo: FinancialInfo? = null,
    val allotmentInfo: AllotmentInfo? = null,
    val idInfo: IDInfo? = null,
    val files: Files? = null,
    val boa: BOA? = null,
    val creds: Creds? = null,
    val results: Results? = null,
    val ekycInfo: EkycInfo? = null
)
