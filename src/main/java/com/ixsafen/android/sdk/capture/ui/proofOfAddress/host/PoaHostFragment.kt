/* Stand-in: the capture SDK's proof-of-address host (outside code, not rebuilt); it captures nothing. */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

import androidx.fragment.app.Fragment

class PoaHostFragment : Fragment() {

    /** What the proof-of-address capture hands back to the flow. */
    class PoaResult
}
