package app.runnables

import app.accountform.AccountApplicationForm
import app.forms.OverseasStep3Fragment

/**
 * Fills a dropdown of kind 1's or any other kind's form. (Kind 0, the camera library's surface
 * setup that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class SurfaceSetupRunnable(val kind: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when(this.kind) {
            // For kind 1 and any other kind, payload must be a String, or the cast throws.
            1 -> {
                (target as OverseasStep3Fragment).binding.citizenshipDropdown.setText((payload as String))
            }
            else -> {
                (target as AccountApplicationForm).binding.dropdownTen.setText((payload as String))
            }
        }
    }
}
