/*
 * Dispatches an activity result by `kind`. With kind 0 the result is a Boolean flag for
 * MfaConfirmDialogFragment: a true value starts location updates and a KeyExpiryTimer, and a false
 * value shows a toast. Any other kind treats the result as an ActivityResult whose intent string
 * extra is filtered through a regex and written into ObveTraOtpFragment's OTP field.
 */
package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.application.ObveTraOtpFragment
import app.auth.LocationUtils
import app.ui4.ToastFactory
import app.context.AppContextProvider
import strings.StringTable

class ActivityResultHandler(
    val target: Fragment,
    val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The casts on this and the next line throw ClassCastException if a kind-0 handler
                // gets a non-Boolean result or a target of another type.
                val isGranted = result as Boolean
                val fragment = target as MfaConfirmDialogFragment
                if (isGranted) {
                    if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                        fragment.requestLocationUpdates()
                        // The timer is stored on the fragment even when it is not started; it
                        // starts here only when timerPaused is false.
                        val timer = KeyExpiryTimer(fragment)
                        fragment.countdownTimer = timer
                        if (fragment.timerPaused.not()) {
                            timer.start()
                        }
                    } else {
                        // With location disabled, no location updates or timer are set up; only
                        // the settings dialog opens.
                        LocationUtils.showLocationSettingsDialog(fragment.requireContext())
                    }
                } else {
                    // `fragment.context` is null once the fragment is detached, so the toast falls
                    // back to AppContextProvider's context.
                    ToastFactory.makeToast(fragment.context ?: AppContextProvider.get(),
                        StringTable.get(25333)
                    ).show()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // A result code other than RESULT_OK, or a null intent, leaves the OTP field
                // untouched.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val qrResult = data.getStringExtra(StringTable.get(25328))
                        val fragment = target as ObveTraOtpFragment
                        // When the extra is absent, qrValue is null and null goes to setText. When
                        // the extra is present but the regex finds no match, the fallback table
                        // string is used instead.
                        val qrValue = qrResult?.let { 
                            Regex(StringTable.get(25329))
                                .find(it)?.value ?: StringTable.get(25330)
                        }
                        fragment.binding.txtOTP.setText(qrValue)
                    }
                }
            }
        }
    }
}
