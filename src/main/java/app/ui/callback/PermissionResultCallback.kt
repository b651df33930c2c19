package app.ui.callback

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.di.component.GlobalMessageDialog
import carbon.widget.ProgressBar
import com.garvanix.android.R
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment
import mfa.evreza.ExpiryCountDownTimer
import mfa.evreza.StartActivityAction
import StringLookup.StringTable

/**
 * Handles a permission result for [EvreZaDialogFragment] and sets up the
 * progress bar animation of an [AnimatedView], depending on what [owner] is.
 */
class PermissionResultCallback(owner: Any?) : AnimationStartListener,
    ActivityResultCallback<Boolean> {

    val owner: Any?

    init {
        this.owner = owner
    }

    override fun onActivityResult(result: Boolean) {
        // The owner cast is unchecked: an owner of another type throws ClassCastException.
        val isGranted = result as Boolean
        val fragment = owner as EvreZaDialogFragment
        if (isGranted) {
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.requestLocationUpdates()
                // A timer already counting down is kept, so onDismiss can still cancel it; a new
                // one is made only when there is none, and it starts only when no timer is running.
                val timer = fragment.countDownTimer ?: ExpiryCountDownTimer(fragment)
                fragment.countDownTimer = timer

                if (!fragment.timerRunning) {
                    timer.start()
                }

            } else {
                // Location services are off, so no updates are requested and no timer is created;
                // the user is sent to location settings.
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            // show dialog here...
            val description = fragment.getString(R.string.error_location_disabled_mfa)
            val buttonText = fragment.getString(R.string.dialog_positive_ok)
            // On denial, a one-button dialog is shown whose action is a StartActivityAction for
            // this fragment.
            val action = StartActivityAction(fragment)

            val message = GlobalMessageDialog.Factory.newInstance(
                header = StringTable.get(8875),
                content = description,
                positiveText = buttonText,
                positiveAction = action
            )
            message.show(fragment.parentFragmentManager, message.tag)
        }
    }

    // Animates from the current bar width down to zero, 100 ms per unit of width.
    override fun animateBarWidth() {
        val countDownTimer = owner as AnimatedView
        // Owner must be an AnimatedView whose progressBar is a carbon ProgressBar. Example:
        // barWidth 5 animates from 5 to 0 over 500 ms.
        val progress = (countDownTimer.progressBar as ProgressBar).barWidth

        countDownTimer.setFloatValues(progress, 0f)
        countDownTimer.setDuration((progress * 100f).toLong())
    }
}
