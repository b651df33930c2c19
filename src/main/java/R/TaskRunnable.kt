package R

import app.accountform.PersonalInfoFragment

/**
 * Sets the text of the fragment's second dropdown, so target and payload types must match.
 * (Kind 0, the camera library's recording event that the shrinker merged in here, is left to the
 * library: no app code makes it.)
 */
class TaskRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val personalInfoFragment = target as PersonalInfoFragment
                val name = payload as String
                personalInfoFragment.binding.secondDropdown.setText(name)
            }
        }
    }
}
