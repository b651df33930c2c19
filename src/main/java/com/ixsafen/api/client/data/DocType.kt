package com.ixsafen.api.client.data

/* Stand-in: the capture API client's document types (outside code, not rebuilt); the wire names are the lower-case ones. */

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A document type as the capture API names it; [id] is the name it takes in requests.
 */
@Serializable
enum class DocType(val id: String) {
    @SerialName("passport") PASSPORT("passport"),
    @SerialName("driving_license") DRIVING_LICENSE("driving_license"),
    @SerialName("national_id_card") NATIONAL_ID_CARD("national_id_card"),
    @SerialName("visa") VISA("visa"),
    @SerialName("work_permit") WORK_PERMIT("work_permit"),
    @SerialName("residence_permit") RESIDENCE_PERMIT("residence_permit"),
    @SerialName("unknown") UNKNOWN("unknown"),
}
