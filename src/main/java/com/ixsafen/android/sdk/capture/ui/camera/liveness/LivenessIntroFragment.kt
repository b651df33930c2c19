/* Stand-in: the capture SDK's liveness intro screen (outside code, not rebuilt); it shows nothing. */
package com.ixsafen.android.sdk.capture.ui.camera.liveness

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class LivenessIntroFragment : Fragment() {

    companion object {
        private const val KEY_LABEL = "label"
        private const val KEY_SHOW_INTRO = "show_intro"

        /** The screen's two values travel in its arguments, so they outlive a re-creation. */
        @JvmStatic
        fun createInstance(label: String, showIntro: Boolean): LivenessIntroFragment =
            LivenessIntroFragment().apply {
                arguments = bundleOf(KEY_LABEL to label, KEY_SHOW_INTRO to showIntro)
            }
    }
}
