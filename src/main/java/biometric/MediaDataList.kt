/*
 * Serializable list of media items, each carrying only a uuid string.
 */
package biometric

import kotlinx.serialization.Serializable

@Serializable
data class MediaDataList(val items: List<MediaData>) {
    @Serializable
    data class MediaData(val uuid: String)
}
