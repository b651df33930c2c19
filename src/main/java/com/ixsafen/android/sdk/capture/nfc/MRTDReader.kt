package com.ixsafen.android.sdk.capture.nfc

import android.app.Activity

/**
 * Reads an ICAO 9303 document chip through the device's NFC reader.
 */
interface MRTDReader {

    /**
     * Waits for a document, opens it with [documentInfo]'s access key and reads [dataGroups]
     * (all when null), reporting to [delegate].
     */
    fun read(
        activity: Activity,
        documentInfo: MRTDDocumentInfo,
        preferredAccessControl: MRTDAccessControl?,
        dataGroups: Array<MRTDDataGroup>?,
        activeAuthenticationChallenge: ByteArray?,
        chipAuthentication: Boolean,
        delegate: MRTDReaderDelegate
    )

    /** Stops the reads in progress. */
    fun cancelSession(activity: Activity)
}
