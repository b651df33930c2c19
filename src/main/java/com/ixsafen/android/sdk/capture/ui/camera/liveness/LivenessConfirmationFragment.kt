/* Stand-in: the capture SDK's liveness confirmation screen (outside code, not rebuilt); it shows nothing. */
package com.ixsafen.android.sdk.capture.ui.camera.liveness

import androidx.fragment.app.Fragment

class LivenessConfirmationFragment : Fragment() {

    /** What the confirmation screen hands back to the flow. */
    class LivenessConfirmationResult
}
