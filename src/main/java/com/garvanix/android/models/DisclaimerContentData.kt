/*
 * Holds one piece of disclaimer content parsed by Gson, with optional bullet entries read from the
 * "bullet-inner" key, and derives a layout type from its type string.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import strings.StringTable
import java.io.Serializable

data class DisclaimerContentData(
    var content: String? = null,
    val type: String? = null,
    @b_2("bullet-inner")
    val bulletInner: List<LinkedHashMap<String, String>>? = null,
) : Serializable {
    // Maps the raw type value to a known disclaimer layout.
    val disclaimerType: DisclaimerType
        get() {
            // The type is recomputed on every read, and a null or unmatched type becomes UNKNOWN.
            return when (type) {
                StringTable.lookup(11087) -> DisclaimerType.NO_BULLET
                StringTable.lookup(11088) -> DisclaimerType.BULLET
                else -> DisclaimerType.UNKNOWN
            }
        }

    enum class DisclaimerType {
        NO_BULLET,
        BULLET,
        UNKNOWN
    }
}
