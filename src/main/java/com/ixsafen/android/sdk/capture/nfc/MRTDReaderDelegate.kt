package com.ixsafen.android.sdk.capture.nfc

import com.ixsafen.android.sdk.capture.internal.nfc.IxsafenVerificationType

/**
 * Receives the course of one chip read from an [MRTDReader], on the main thread.
 */
interface MRTDReaderDelegate {
    fun accessControlStarted(accessControl: MRTDAccessControl)
    fun accessControlFinished(accessControl: MRTDAccessControl)
    fun accessControlFailed(accessControl: MRTDAccessControl, throwable: Throwable)
    fun verificationStarted(type: IxsafenVerificationType)
    fun verificationFinished(type: IxsafenVerificationType, result: ByteArray?, throwable: Throwable?)

    /** Percentage of the requested data groups read so far. */
    fun readProgress(progress: Int)
    fun readFinished(data: MRTDData)
    fun readFailed(error: Throwable)

    /** The document left the field before the read was complete. */
    fun documentLost()
}
