/*
 * Serializable list of upload IDs, each with an optional type defaulting to null.
 */
package biometric

import kotlinx.serialization.Serializable

@Serializable
data class CompletionMetaDataList(
    val items: List<CompletionMetaData>
) {
    @Serializable
    data class CompletionMetaData(
        val uploadId: String,
        val type: String? = null
    )
}
