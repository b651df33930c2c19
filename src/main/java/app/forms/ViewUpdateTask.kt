package app.forms

import androidx.camera.core.impl.SessionConfig

/**
 * Action 0 sets suggestTwo on an OverseasStep1Fragment. Any other action reports
 * SESSION_ERROR_SURFACE_NEEDS_RESET to an ErrorListener. receiver and payload types must match the
 * action, or a ClassCastException is thrown.
 */
class ViewUpdateTask(private val action: Int, private val receiver: Any, private val payload: Any) : Runnable {

    override fun run() {
        when (action) {
            0 -> (receiver as OverseasStep1Fragment).binding.suggestTwo.setText(payload as String)
            else -> (receiver as SessionConfig.ErrorListener).onError(
                payload as SessionConfig,
                SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
            )
        }
    }
}
