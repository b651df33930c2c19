package app.qr.sheets

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.strings.string

class ActivityResultHandler(val owner: OtpDialogFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        result as ActivityResult
        // Cancelled results and a missing data intent change nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val message = data.getStringExtra(string(38813))

                // Take the first match from the received message, or a fallback value
                val extracted = if (message != null) {
                    // With no match the fallback text is used. A null message leaves null, which
                    // is set as the text.
                    Regex(string(38814)).find(message)?.value ?: string(38815)
                } else {
                    null
                }

                val binding = owner.binding

                binding.txtOTP.setText(extracted)
            }
        }
    }
}
