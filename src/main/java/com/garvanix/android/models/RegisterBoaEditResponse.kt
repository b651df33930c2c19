/*
 * Holds fourteen non-null values in one data class, from a device string through reference,
 * contact, address, financial, ID and file sections; unlike its sibling models it is not
 * Serializable.
 */
package com.garvanix.android.models

data class RegisterBoaEditResponse(
    val deviceInfo: String,
    val referenceInfo: RegisterReferenceInfo,
    val product: Product,
    val initialInfo: InitialInfo,
    val contactInfo: RegisterContactInfo,
    val token: MAAToken,
    val presentAddress: PresentAddress,
    val permanentAddress: PermanentAddress,
    val otherInfo: OtherInfo,
    val financialInfo: FinancialInfo,
    val allotmentInfo: AllotmentInfo,
    val idInfo: IDInfo,
    val files: Files,
    val boa: BOA
)
