/*
 * Wraps JMRTD calls behind JMRTDHelper. It builds a PassportService from an Android NFC tag, reads
 * elementary files by id, and parses DG14, DG15 and the card access file. createPassportService
 * must be called first. The service it returns is then passed to readBytes and readCardAccessFile,
 * which both read in DEFAULT_MAX_BLOCKSIZE chunks. The only state kept is the constructor
 * settings: the IsoDep timeout, a logger, and a flag that turns on APDU logging.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import java.io.ByteArrayInputStream
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.util.Hex
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File

internal class JMRTDHelperImpl(
    private val nfcScanTagTimeout: Int,
    private val logger: (String) -> Unit,
    private val enableAdpuLogs: Boolean
) : JMRTDHelper {

    override fun createDG14File(bytes: ByteArray): DG14File = DG14File(ByteArrayInputStream(bytes))

    override fun createDG15File(bytes: ByteArray): DG15File = DG15File(ByteArrayInputStream(bytes))

    override fun createPassportService(tag: Tag): PassportService {
        val isoDep = IsoDep.get(tag).apply {
            // The IsoDep timeout is in milliseconds, so a chip reply slower than this limit fails
            // the transceive.
            timeout = nfcScanTagTimeout
        }
        val cardService = CardService.getInstance(isoDep)
        return PassportService(
            cardService,
            PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
            PassportService.DEFAULT_MAX_BLOCKSIZE,
            false,
            false
        ).apply {
            if (enableAdpuLogs) this.addAPDUListener {
                // Only events of type ISODep are logged, with command and response bytes written
                // as hex.
                if (it.type == "ISODep") logger("APDU:\nCommand:${Hex.toHexString(it.commandAPDU.bytes)}\nResponse:${Hex.toHexString(it.responseAPDU.bytes)}")
            }
        }
    }

    override fun readBytes(passportService: PassportService, fid: Short): ByteArray {
        val inputStream = passportService
            .getInputStream(fid, PassportService.DEFAULT_MAX_BLOCKSIZE)
        // Reads the stream to its end, so the whole file is held in memory at once.
        return inputStream.readBytes()
    }

    override fun readCardAccessFile(passportService: PassportService): CardAccessFile {
        val bytes = passportService.getInputStream(
            PassportService.EF_CARD_ACCESS,
            PassportService.DEFAULT_MAX_BLOCKSIZE
        )
        val inputStream = CardAccessFile(bytes)

        return inputStream
    }
}
