/*
 * Groups sixteen optional sections of one edit payload into a single Serializable value.
 * Serializing an instance also needs the type of each non-null section to be Serializable.
 */
package com.garvanix.android.models

import java.io.Serializable

/**
 * Every property defaults to null. An instance can be built from only the sections at hand, and
 * readers must null-check each one.
 */
data class MAFBOAEditResponse(
    val deviceInfo: DeviceInfo? = null,
    val referenceInfo: ReferenceInfo? = null,
    val overseasBoa: OverseasBoa? = null,
    val product: Product? = null,
    val initialInfo: InitialInfo? = null,
    val contactInfo: ContactInfo? = null,
    val token: MAAToken?= null,
    val presentAddress: PresentAddress? = null,
    val permanentAddress: PermanentAddress? = null,
    val otherInfo: OtherInfo? = null,
    val financialInfo: FinancialInfo? = null,
    val allotmentInfo: AllotmentInfo? = null,
    val idInfo: IDInfo? = null,
    val files: Files? = null,
    val boa: BOA? = null,
    val KYCReminder : KYCReminder? = null
) : Serializable
