package com.ixsafen.android.sdk.capture.internal.nfc

import android.nfc.Tag
import android.os.Bundle
import com.ixsafen.android.sdk.capture.nfc.MRTDAccessControl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CommandAPDU
import net.sf.scuba.smartcards.ResponseAPDU
import org.jmrtd.BACKey
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chip opened with PACE reports PACE as finished, as BAC is, before the read succeeds. */
@RunWith(RobolectricTestRunner::class)
class NfcReaderTest {

    @Test
    fun paceIsReportedAsFinished() {
        // A chip that answers every command with 90 00 and whose files read as one byte.
        val card = object : CardService() {
            private var open = false
            override fun open() { open = true }
            override fun isOpen() = open
            override fun transmit(command: CommandAPDU) = ResponseAPDU(byteArrayOf(0x90.toByte(), 0))
            override fun getATR() = ByteArray(0)
            override fun close() { open = false }
            override fun isConnectionLost(e: Exception) = false
        }
        val helper = object : JMRTDHelper {
            override fun createDG14File(bytes: ByteArray) = throw UnsupportedOperationException()
            override fun createDG15File(bytes: ByteArray) = throw UnsupportedOperationException()
            override fun createPassportService(tag: Tag) = PassportService(card, 256, 224, false, false)
            override fun readBytes(passportService: PassportService, fid: Short) = byteArrayOf(1)
            override fun readCardAccessFile(passportService: PassportService) = CardAccessFile(emptyList())
        }
        val tag = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.java)
            .invoke(null, byteArrayOf(1), intArrayOf(), arrayOf<Bundle>(), 0L) as Tag

        val states = runBlocking {
            NfcReader(helper).read(tag, BACKey("L898902C3", "740812", "120415"), emptyList(), MRTDAccessControl.PACE, null, false, null).toList()
        }

        assertEquals(
            listOf("AuthenticationStarted PACE", "AuthenticationFinished PACE", "Success"),
            states.map {
                when (it) {
                    is NfcReader.State.AuthenticationStarted -> "AuthenticationStarted ${it.accessControl}"
                    is NfcReader.State.AuthenticationFinished -> "AuthenticationFinished ${it.accessControl}"
                    else -> it.javaClass.simpleName
                }
            }
        )
    }
}
