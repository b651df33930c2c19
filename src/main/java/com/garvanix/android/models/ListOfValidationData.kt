/*
 * Holds the lookup lists of allowed values that arrive together in one response, with one list for
 * each form field such as countries, gender, civil status, ID type, KYC time and type, provinces
 * and municipalities. Gson builds the object from JSON, and it can then be passed on whole through
 * Java serialization.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListOfValidationData(
    @SerializedName("allowed_countries")
    val allowedCountries: MutableList<MaoAllowedCountry>? = mutableListOf(),

    @SerializedName("maf_allowed_countries")
    val mafAllowedCountries: MutableList<MaoAllowedCountry>? = mutableListOf(),

    @SerializedName("mao_allowed_countries")
    val maoAllowedCountries: MutableList<MaoAllowedCountry>? = mutableListOf(),

    val gender: MutableList<Gender>? = mutableListOf(),

    @SerializedName("country_of_birth")
    val countryOfBirth: MutableList<CountryOfBirth>? = mutableListOf(),

    @SerializedName("civil_status")
    val civilStatus: MutableList<CivilStatus>? = mutableListOf(),

    @SerializedName("source_of_funds")
    val sourceOfFunds: MutableList<SourceOfFunds>? = mutableListOf(),

    val work: MutableList<Work>? = mutableListOf(),

    val purpose: MutableList<Purpose>? = mutableListOf(),

    @SerializedName("relationship_to_applicant")
    val relationshipToApplicant: MutableList<RelationshipToApplicant>? = mutableListOf(),

    @SerializedName("remittance_currency")
    val remittanceCurrency: MutableList<RemittanceCurrency>? = mutableListOf(),

    @SerializedName("id_type")
    val idType: MutableList<IdType>? = mutableListOf(),

    @SerializedName("boa_cities")
    val boaCities: MutableList<BoaCity>? = mutableListOf(),

    @SerializedName("preferred_kyc_time")
    val preferredKycTime: MutableList<PreferredKycTime>? = mutableListOf(),

    val provinces: MutableList<ProvincesItem>? = mutableListOf(),

    @SerializedName("preferred_kyc_type")
    val preferredKycType: MutableList<PreferredKycTypeItem>? = mutableListOf(),

    val kyc: MutableList<KycModel>? = mutableListOf(),

    val suffix: MutableList<SuffixItem>? = mutableListOf(),

    val municipalities: MutableList<MunicipalitiesItem>? = mutableListOf()

) : Serializable
