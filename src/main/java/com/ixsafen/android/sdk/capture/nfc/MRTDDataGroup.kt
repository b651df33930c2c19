package com.ixsafen.android.sdk.capture.nfc

/**
 * The files of an ICAO 9303 document chip that a read can ask for.
 */
enum class MRTDDataGroup {
    COM, SOD,
    DG1, DG2, DG3, DG4, DG5, DG6, DG7, DG8,
    DG9, DG10, DG11, DG12, DG13, DG14, DG15, DG16;

    companion object {
        /** Every data group, in declaration order. */
        fun all(): Array<MRTDDataGroup> = values()
    }
}
