package com.ixsafen.android.sdk.capture.internal.nfc

import com.ixsafen.android.sdk.capture.nfc.MRTDData

/**
 * Where a passport chip extraction stands; Success and Failed end it.
 */
sealed class PassportNfcExtractionState {
    /** [progress] is the percentage of the data groups read. */
    class Reading(val progress: Int) : PassportNfcExtractionState()
    class Success(val data: MRTDData) : PassportNfcExtractionState()
    class Failed(val error: Throwable) : PassportNfcExtractionState()
}
