/*
 * Bundles one response into a single immutable, serializable object made of a device string and
 * fifteen nested section objects. The class itself has no logic, so callers read each section
 * directly from its property.
 */
package com.garvanix.android.models

import java.io.Serializable

/**
 * Every parameter is a non-null val, so a response can only be built with all sixteen values
 * present. Java serialization of an instance succeeds only if each nested object is itself
 * serializable. Equality and copy() work over all sixteen properties.
 */
data class MAFRegisterBoaEditResponse(val deviceInfo: String,
                                      val referenceInfo: RegisterReferenceInfo,
                                      val overseasBoa: OverseasBoa,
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
                                      val boa: BOA,
                                      val KYCReminder: KYCReminder) : Serializable
