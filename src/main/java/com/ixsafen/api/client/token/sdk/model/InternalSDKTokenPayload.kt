package com.ixsafen.api.client.token.sdk.model

import com.ixsafen.api.client.IxsafenJsonConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

/**
 * The claims of an SDK token, which is a JWT: the applicant it was issued for and the API host
 * to use.
 */
@Serializable
data class InternalSDKTokenPayload(
    val applicantUuid: String? = null,
    val baseUrl: String? = null,
    val payload: InternalSDKTokenPayloadField? = null,
) : java.io.Serializable {

    companion object {
        /**
         * The claims of [token], or null when it is not a JWT with a JSON claims part.
         */
        fun parseSDKTokenPayload(token: String): InternalSDKTokenPayload? {
            val parts = token.split('.')
            if (parts.size != 3) return null
            val claims = try {
                String(java.util.Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                return null
            }
            return try {
                IxsafenJsonConfig.json.decodeFromString(serializer(), claims)
            } catch (e: SerializationException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
