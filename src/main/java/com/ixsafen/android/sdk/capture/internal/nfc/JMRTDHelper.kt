package com.ixsafen.android.sdk.capture.internal.nfc

import android.nfc.Tag
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File

/**
 * The JMRTD operations [NfcReader] needs, kept behind an interface so the reader can run
 * without a chip.
 */
internal interface JMRTDHelper {
    fun createDG14File(bytes: ByteArray): DG14File
    fun createDG15File(bytes: ByteArray): DG15File
    fun createPassportService(tag: Tag): PassportService
    fun readBytes(passportService: PassportService, fid: Short): ByteArray
    fun readCardAccessFile(passportService: PassportService): CardAccessFile
}
