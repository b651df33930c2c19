package com.ixsafen.android.sdk.capture.internal.nfc

import com.ixsafen.android.sdk.capture.nfc.MRTDAccessControl
import com.ixsafen.android.sdk.capture.nfc.MRTDData
import com.ixsafen.android.sdk.capture.nfc.MRTDDataGroup
import com.ixsafen.android.sdk.capture.nfc.MRTDReaderDelegate
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chip read reaches the screen as progress in percent, the data read, or the document lost. */
@RunWith(RobolectricTestRunner::class)
class NfcServiceTest {

    private val calls = mutableListOf<String>()
    private var finished: MRTDData? = null

    private val delegate = object : MRTDReaderDelegate {
        override fun accessControlStarted(accessControl: MRTDAccessControl) { calls += "start $accessControl" }
        override fun accessControlFinished(accessControl: MRTDAccessControl) { calls += "done $accessControl" }
        override fun accessControlFailed(accessControl: MRTDAccessControl, throwable: Throwable) { calls += "fail $accessControl" }
        override fun verificationStarted(type: IxsafenVerificationType) { calls += "verify" }
        override fun verificationFinished(type: IxsafenVerificationType, result: ByteArray?, throwable: Throwable?) { calls += "verified" }
        override fun readProgress(progress: Int) { calls += "progress $progress" }
        override fun readFinished(data: MRTDData) { finished = data }
        override fun readFailed(error: Throwable) { calls += "failed" }
        override fun documentLost() { calls += "lost" }
    }

    @Test
    fun statesReachTheDelegate() {
        val service = NfcService()
        val dg1 = byteArrayOf(1)
        val dg2 = byteArrayOf(2)

        service.handleState(NfcReader.State.Reading(0.456f, emptyMap()), delegate)
        service.handleState(NfcReader.State.AuthenticationFinished(MRTDAccessControl.BAC), delegate)
        service.handleState(NfcReader.State.ConnectionLost, delegate)
        service.handleState(
            NfcReader.State.Success(null, mapOf(MRTDDataGroup.DG1 to dg1, MRTDDataGroup.DG2 to dg2, MRTDDataGroup.DG11 to null)),
            delegate
        )

        assertEquals(listOf("progress 45", "done BAC", "lost"), calls)
        assertArrayEquals(dg1, finished!!.dg1)
        assertArrayEquals(dg2, finished!!.dg2)
        assertEquals(null, finished!!.dg11)
    }
}
