/*
 * Value wrapper around one applicant identifier string, compared by value.
 */
package com.ixsafen.api.client.token.sdk

data class ApplicantId(
    val uuid: String,
)
