/*
 * Handles two kinds of activity result, casting both the result and the target in each branch.
 * Kind 0 puts a code read from the returned intent into an OTP dialog's pin view. Any other kind
 * treats the result as a Boolean for CardlessWithdrawalConfirmActivity.
 */
package app.ui.callbacks3

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.ui4.ToastFactory
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import strings.StringLookup

class ResultCallback(
    private val kind: Int,
    private val target: Any,
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                // A non-OK result or missing data leaves the pin view untouched.
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                    activityResult.data?.let { data ->
                        val otp_ = data.getStringExtra(StringLookup.get(10417))
                        val fragment = target as OtpDialogFragment
                        // A missing extra sets null text. Otherwise the first regex match is used,
                        // or a looked-up fallback when nothing matches.
                        fragment.binding.pinView.setText(
                            otp_?.let {
                                Regex(StringLookup.get(10418))
                                    .find(it)?.value ?: StringLookup.get(10419)
                            },
                        )
                    }
                }
            }
            else -> {
                val isLocationEnabled = result as Boolean
                val fragment = target as CardlessWithdrawalConfirmActivity
                if (isLocationEnabled) {
                    // A true result still needs location services on; if they are off, the
                    // settings dialog is shown instead.
                    if (LocationUtils.isLocationEnabled(fragment)) {
                        fragment.onLocationReady()
                    } else {
                        LocationUtils.showLocationSettingsDialog(fragment)
                    }
                } else {
                    // A false result only shows a toast.
                    ToastFactory.makeToast(
                        fragment,
                        StringLookup.get(10416),
                    ).show()
                }
            }
        }
    }
}
