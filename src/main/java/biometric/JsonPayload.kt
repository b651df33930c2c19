/*
 * Serializable wrapper holding an arbitrary JSON element under a single payload property.
 */
package biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class JsonPayload(
    val payload : JsonElement
)
