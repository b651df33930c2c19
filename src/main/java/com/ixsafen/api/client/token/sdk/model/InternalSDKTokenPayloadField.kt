/*
 * Carries token payload identifiers, serializable by kotlinx.serialization and by Java
 * serialization.
 */
package com.ixsafen.api.client.token.sdk.model

import kotlinx.serialization.Serializable

/**
 * Only customerUserHash may be null.
 */
@Serializable
data class InternalSDKTokenPayloadField(
    val applicantId: String,
    val clientUuid: String,
    val customerUserHash: String?,
) : java.io.Serializable
