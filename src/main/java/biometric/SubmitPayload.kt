/*
 * Serializable payload of label and description plus JSON extras and options; both default to
 * empty objects, and only options may be null.
 */
package biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class SubmitPayload(
    val label: String,
    val description: String,
    val extras: JsonObject = JsonObject(emptyMap()),
    val options: JsonObject? = JsonObject(emptyMap()),
)
