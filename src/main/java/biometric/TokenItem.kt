/*
 * Serializable key-value string pair; both fields must be present when decoding.
 */
package biometric

import kotlinx.serialization.Serializable

@Serializable
data class TokenItem(
    val key: String,
    val value: String
)
