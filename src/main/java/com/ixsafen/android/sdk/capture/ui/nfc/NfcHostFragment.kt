/* Stand-in: the capture SDK's NFC reading host (outside code, not rebuilt); it reads nothing. */
package com.ixsafen.android.sdk.capture.ui.nfc

import androidx.fragment.app.Fragment

class NfcHostFragment : Fragment() {

    /** What the NFC reading hands back to the flow. */
    class NfcHostResult
}
