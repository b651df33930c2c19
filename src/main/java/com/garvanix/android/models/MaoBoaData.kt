package com.garvanix.android.models

import java.io.Serializable

/**
 * The saved opening application that the review screen shows, section by section.
 */
data class MaoBoaData(
    val initialInfo: InitialInfo? = null,
    val otherInfo: OtherInfo? = null,
    val financialInfo: FinancialInfo? = null,
    val allotmentInfo: AllotmentInfo? = null,
    val kycDetails: KycDetails? = null,
    val creds: Creds? = null,
    val contactInfo: ContactInfo? = null,
    val presentAddress: PresentAddress? = null,
    val permanentAddress: PermanentAddress? = null,
    val ekycInfo: EkycInfo? = null,
    val files: Files? = null
) : Serializable
