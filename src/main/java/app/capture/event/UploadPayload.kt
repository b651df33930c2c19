/*
 * Describes an upload by source, label and flag, with one plain implementation and one that also
 * carries optional NFC properties. Both return their constructor values unchanged.
 */
package app.capture.event

import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

interface UploadPayload {
    fun getSource(): String
    fun getLabel(): String
    fun isFlagged(): Boolean

    class PlainUploadPayload(
        private val source: String,
        private val label: String,
        private val flagged: Boolean
    ) : UploadPayload {
        override fun getSource() = source

        override fun getLabel() = label

        override fun isFlagged() = flagged
    }

    class NfcUploadPayload(
        private val source: String,
        private val label: String,
        private val flagged: Boolean,
        val nfcProperties: NfcProperties?,
    ) : UploadPayload {
        override fun getSource() = source

        override fun getLabel() = label

        override fun isFlagged() = flagged
    }
}
