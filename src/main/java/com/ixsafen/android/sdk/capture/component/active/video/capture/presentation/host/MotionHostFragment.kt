/* Stand-in: the capture SDK's motion (face video) capture host (outside code, not rebuilt); it captures nothing. */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import androidx.fragment.app.Fragment

class MotionHostFragment : Fragment() {

    /** What the motion capture hands back to the flow. */
    sealed class AvcHostResult {
        class Completed : AvcHostResult()
        class Error(val message: String?) : AvcHostResult()
    }
}
