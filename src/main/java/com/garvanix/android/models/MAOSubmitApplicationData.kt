/*
 * Describes one server reply whose snake_case JSON keys Gson maps onto camelCase properties
 * through SerializedName, imported as b_2. The fields expires and greetings have no annotation, so
 * their JSON keys match the property names.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep their defaults, including a fresh UserInactivitySession. Java serialization also
 * requires both nested types to be Serializable.
 */
data class MAOSubmitApplicationData(
    @b_2("ack_message")
    val ackMessage: String? = null,
    @b_2("application_ref_no")
    val applicationRefNo: String? = null,
    @b_2("applied_at")
    val appliedAt: String? = null,
    @b_2("product_applied_for")
    val productAppliedFor: String? = null,
    @b_2("nominated_boa")
    val nominatedBoa: String? = null,
    @b_2("boa_address")
    val boaAddress: String? = null,
    @b_2("boa_contacts")
    val boaContacts: String? = null,
    @b_2("reminder_message")
    val reminderMessages: String? = null,
    @b_2("message")
    val message: String? = null,
    @b_2("account_number")
    val accountNumber: String? = null,
    @b_2("token")
    val token: String? = null,
    @b_2("expiration")
    val expiration: String? = null,
    @b_2("access_status")
    val accessStatus: String? = null,
    val expires: Int? = null,
    val greetings: String? = null,
    @b_2("has_new_tc_version")
    val hasNewTcVersion: HasNewTcVersion? = null,
    @b_2("is_password_expired")
    val isPasswordExpired: Boolean? = null,
    @b_2("is_tc_version_outdated")
    val isTcVersionOutdated: Boolean? = null,
    @b_2("last_login")
    val lastLogin: String? = null,
    @b_2("last_login_human")
    val lastLoginHuman: String? = null,
    @b_2("user_inactivity_session")
    val userInactivitySession: UserInactivitySession = UserInactivitySession()
) : Serializable
