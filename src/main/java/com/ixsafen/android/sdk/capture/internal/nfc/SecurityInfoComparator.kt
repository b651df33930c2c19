/*
 * Compares security infos on one key only: whether their PACE mapping type is integrated mapping.
 * Entries in the same group compare as equal, so a stable sort keeps their original order.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.SecurityInfo

// Orders PACE infos so that those using integrated mapping come first
internal class SecurityInfoComparator<T> : Comparator<SecurityInfo> {
    override fun compare(o1: SecurityInfo, o2: SecurityInfo): Int {
        // Both arguments are cast to PACEInfo, so a list holding any other SecurityInfo type
        // throws ClassCastException.
        val isImO1 = PACEInfo.toMappingType(o1.let { it as PACEInfo }.objectIdentifier) == PACEInfo.MappingType.IM
        val isImO2 = PACEInfo.toMappingType(o2.let { it as PACEInfo }.objectIdentifier) == PACEInfo.MappingType.IM

        // Example: IM against GM returns -1, GM against IM returns 1, and two IM or two GM entries
        // return 0.
        return if (isImO1 == isImO2) {
            0
        } else {
            if (isImO1) {
                -1
            } else {
                1
            }
        }
    }
}
