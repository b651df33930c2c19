package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import strings.StringTable
import java.io.Serializable

// Text fields left out default to an entry of the string table.
data class Profile(
        @SerializedName("birthdate")
        val birthDate: String? = StringTable.get(22134),

        @SerializedName("country_code")
        val countryCode: String? = StringTable.get(22134),

        @SerializedName("created_at")
        val createdAt: String? = StringTable.get(22134),

        @SerializedName("created_by")
        val createdBy: String? = StringTable.get(22134),

        @SerializedName("first_name")
        val firstName: String? = StringTable.get(22134),

        val gender: String? = StringTable.get(22134),

        @SerializedName("home_address_1")
        val homeAddress1: String? = StringTable.get(22134),

        @SerializedName("home_address_2")
        val homeAddress2: String? = StringTable.get(22134),

        @SerializedName("home_barangay")
        val homeBarangay: String? = StringTable.get(22134),

        @SerializedName("home_city")
        val homeCity: String? = StringTable.get(22134),

        @SerializedName("home_phone_number")
        val homePhoneNumber: String? = StringTable.get(22134),

        @SerializedName("home_postal_code")
        val homePostalCode: String? = StringTable.get(22134),

        @SerializedName("home_province")
        val homeProvince: String? = StringTable.get(22134),

        val id: Int? = 0,

        @SerializedName("last_name")
        val lastName: String? = StringTable.get(22134),

        @SerializedName("last_sync_date")
        val lastSyncDate: String? = StringTable.get(22134),

        @SerializedName("middle_name")
        val middleName: String? = StringTable.get(22134),

        @SerializedName("migration_date")
        val migrationDate: String? = StringTable.get(22134),

        @SerializedName("migration_type")
        val migrationType: String? = StringTable.get(22134),

        @SerializedName("mother_maiden_name")
        val motherMaidenName: String? = StringTable.get(22134),

        @SerializedName("office_address_1")
        val officeAddress1: String? = StringTable.get(22134),

        @SerializedName("office_address_2")
        val officeAddress2: String? = StringTable.get(22134),

        @SerializedName("office_city")
        val officeCity: String? = StringTable.get(22134),

        @SerializedName("office_fax_number")
        val officeFaxNumber: String? = StringTable.get(22134),

        @SerializedName("office_number")
        val officeNumber: String? = StringTable.get(22134),

        @SerializedName("office_phone_number")
        val officePhoneNumber: String? = StringTable.get(22134),

        val photo: Any? = null,

        @SerializedName("sync_updated_date")
        val syncUpdatedDate: String? = StringTable.get(22134),

        @SerializedName("tc_cc_date_of_acceptance")
        val tcCcDateOfAcceptance: String? = StringTable.get(22134),

        @SerializedName("tc_cc_version")
        val tcCcVersion: String? = StringTable.get(22134),

        @SerializedName("tc_date_of_acceptance")
        val tcDateOfAcceptance: String? = StringTable.get(22134),

        @SerializedName("tc_version")
        val tcVersion: String? = StringTable.get(22134),

        val tin: String? = StringTable.get(22134),

        @SerializedName("title_code")
        val titleCode: String? = StringTable.get(22134),

        @SerializedName("updated_at")
        val updatedAt: String? = StringTable.get(22134),

        @SerializedName("updated_by")
        val updatedBy: String? = StringTable.get(22134)

) : Serializable
