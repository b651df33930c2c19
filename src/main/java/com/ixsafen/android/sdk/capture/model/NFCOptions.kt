/* Stand-in: the capture SDK's NFC setting for a document step (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.model

sealed class NFCOptions {
    object Disabled : NFCOptions()

    sealed class Enabled : NFCOptions() {
        object Optional : Enabled()
        object Required : Enabled()
    }
}
