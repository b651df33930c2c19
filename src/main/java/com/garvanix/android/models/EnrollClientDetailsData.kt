/*
 * Holds one client's enrollment details as read from JSON: agreement flags, some with version
 * strings, an id and name, risk and recommendation codes with texts, a case id and an upload image
 * string.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Each JSON key is set through b_2, Gson's SerializedName, on the backing field; since every
 * parameter defaults to null, a key missing from the input leaves its property null.
 */
data class EnrollClientDetailsData(

    @field:b_2("is_online_services_agreement")
    val isOnlineServicesAgreement: Boolean? = null,

    @field:b_2("online_services_agreement_version")
    val onlineServicesAgreementVersion: String? = null,

    @field:b_2("is_omnibus_agreement")
    val isOmnibusAgreement: Boolean? = null,

    @field:b_2("omnibus_agreement_version")
    val omnibusAgreementVersion: String? = null,

    @field:b_2("is_csa")
    val isCSA: Boolean? = null,

    @field:b_2("is_general_risk")
    val isGeneralRisk: Boolean? = null,

    @field:b_2("general_risk_version")
    val generalRiskVersion: String? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("name")
    val name: String? = null,

    @field:b_2("risk_profile")
    val riskProfile: String? = null,

    @field:b_2("acknowledge_code")
    val acknowledgeCode: String? = null,

    @field:b_2("acknowledge_text")
    val acknowledgeText: String? = null,

    @field:b_2("recommended_makati_code")
    val recommendedMakatiCode: String? = null,

    @field:b_2("recommended_makati_text")
    val recommendedMakatiText: String? = null,

    @field:b_2("case_fid")
    val caseFID: String? = null,

    @field:b_2("upload_image")
    val uploadImage: String? = null

) : Serializable
