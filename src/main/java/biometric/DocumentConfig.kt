/*
 * Serializable settings pairing an optional requirement level with document types and their string
 * values; when absent from input, mode stays null and entries empty.
 */
package biometric

import com.ixsafen.api.client.data.DocType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DocumentConfig(
    val mode: RequirementLevel? = null,
    val entries: List<DocumentEntry> = emptyList(),
) {
    @Serializable
    class DocumentEntry(val docType: DocType, val value: String)

    @Serializable
    enum class RequirementLevel(private val rawName: String) {
        /**
         * JSON uses the SerialName strings, so "required" decodes to ONLY.
         */
        @SerialName("off") OFF("off"),
        @SerialName("optional") OPTIONAL("optional"),
        @SerialName("required") ONLY("required"),
    }
}
