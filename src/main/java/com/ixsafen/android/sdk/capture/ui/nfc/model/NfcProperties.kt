/* Stand-in: the capture SDK's properties of an NFC chip read (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.ui.nfc.model

/** What the NFC read found on the document's chip. */
class NfcProperties
