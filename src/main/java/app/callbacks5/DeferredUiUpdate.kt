package app.callbacks5

import androidx.camera.core.impl.q_2
import camera.CameraState

/**
 * Kind 0 fills the suggest field of a PersonalInfoFragment; any other kind drops the target from
 * both tracked collections of a CameraState. A mismatched owner or payload throws
 * ClassCastException.
 */
class DeferredUiUpdate(private val kind: Int, private val owner: Any, private val payload: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = owner as PersonalInfoFragment
                val method = payload as String
                fragment.binding.suggestInput.setText(method)
            }
            else -> {
                val loader = owner as CameraState
                val target = payload as q_2
                val trackedItems = loader.trackedItems
                trackedItems.first.remove(target)
                trackedItems.second.remove(target)
            }
        }
    }
}
