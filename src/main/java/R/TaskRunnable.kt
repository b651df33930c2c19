package R

import androidx.camera.video.Recorder
import androidx.camera.video.VideoRecordEvent
import app.accountform.PersonalInfoFragment

/**
 * Kind 0 passes a VideoRecordEvent to accept on k() of a Recorder.h_2. Any other kind sets the
 * text of the fragment's second dropdown, so target and payload types must match kind.
 */
class TaskRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val recording = target as Recorder.h_2
                val videoRecordEvent = payload as VideoRecordEvent
                recording.k().accept(videoRecordEvent)
            }
            else -> {
                val personalInfoFragment = target as PersonalInfoFragment
                val name = payload as String
                personalInfoFragment.binding.secondDropdown.setText(name)
            }
        }
    }
}
