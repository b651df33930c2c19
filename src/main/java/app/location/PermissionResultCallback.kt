/*
 * Serves two callbacks from one object and casts host differently for each. As a permission result
 * handler it works on the transactional MFA dialog: when granted with location on, it requests
 * updates and installs a new countdown timer, starting it only if the fragment is not paused. When
 * granted with location off, it opens the location settings dialog, and a denial shows a toast. As
 * an animation listener it sets up a slide back to rest on an animated view.
 */
package app.location

import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.ui.callback.AnimatedView
import app.ui.callback.AnimationStartListener
import app.ui4.ToastFactory
import app.context.AppContextProvider
import kotlin.math.abs
import strings.StringTable

class PermissionResultCallback(
    val host: Any,
) : ActivityResultCallback<Boolean>, AnimationStartListener {
    override fun onActivityResult(result: Boolean) {
        val isGranted = result as Boolean
        val fragment = host as MfaTransactionalDialogFragment
        if (isGranted) {
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.requestLocationUpdates()
                val timer = ExpiryCountdownTimer(fragment)
                fragment.biometricTimer = timer
                if (!fragment.timerPaused) {
                    timer.start()
                }
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            // The application context is used when the fragment has no context of its own.
            val context = fragment.context ?: AppContextProvider.getAppContext()
            val toast = ToastFactory.makeToast(context, StringTable.decode(32966))
            toast.show()
        }
        return
    }

    override fun setupSlideAnimation() {
        val builder = host as AnimatedView
        val view = builder.targetView
        builder.setFloatValues(view.translationY, 0f)
        var totalHeight = view.measuredHeight
        val layoutParams = view.layoutParams
        if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
            val margin = layoutParams.bottomMargin
            totalHeight += margin
        }
        // A view 150 px down with height 180 and bottom margin 20 gives 150 / 200 = 0.75, so the
        // slide lasts 150 ms.
        val ratio = abs(x = view.translationY / totalHeight)
        val duration = (ratio * 200f).toLong()
        builder.setDuration(duration)
        return
    }
}
