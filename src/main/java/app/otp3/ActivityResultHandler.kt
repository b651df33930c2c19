/*
 * Fills the OTP PIN view from an activity result by taking the first regex match in one of the
 * returned intent's string extras.
 */
package app.otp3

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(private val fragment: OtpDialogFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            if (intent != null) {
                val message = intent.getStringExtra(StringLookup.StringTable.get(6202))
                        ?.let {
                            val matcher = Regex(StringLookup.StringTable.get(6203)).find(it)
                            // An extra with no match falls back to a fixed table string, and a
                            // missing extra leaves message null; results that are not RESULT_OK or
                            // carry no intent change nothing.
                            matcher?.value ?: StringLookup.StringTable.get(6204)
                        }
                fragment.binding.pinView.setText(message)
            }
        }
    }
}
