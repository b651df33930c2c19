package app.forms

import java.io.Serializable

/**
 * Action 0 sets suggestThree. (Any other action, the camera library's use case detaching that the
 * shrinker merged in here, is left to the library: no app code makes it.)
 */
class StateTransitionTask(private val action: Int, private val payload: Serializable, private val receiver: Any) : Runnable {

    override fun run() {
        when (action) {
            0 -> (receiver as OverseasStep1Fragment).binding.suggestThree.setText(payload as String)
        }
    }
}
