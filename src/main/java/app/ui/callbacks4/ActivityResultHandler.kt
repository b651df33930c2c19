package app.ui.callbacks4

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import strings.StringDecoder

/**
 * One callback type serving two roles. `kind` selects the branch, and `target` is cast to a
 * different type in each branch, so a mismatched pair throws ClassCastException. (Any kind other
 * than 0, the identity-capture SDK's splash screen result that the shrinker merged in here, is left
 * to the library: no app code makes it. So is its continuation that subscribes to a messaging
 * topic, Firebase Messaging's own.)
 */
class ActivityResultHandler(
    val target: Any?,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(p0: Any?) {
        when (kind) {
            0 -> {
                val res = p0 as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    val intent = res.data
                    if (intent != null) {
                        val message = intent.getStringExtra(StringDecoder.decode(16623))
                        val fragment = target as OtpDialogFragment
                        // Pulls the code out of the received message; null when the extra is missing
                        val otp =
                            if (message != null) {
                                // A message with no regex match yields the fixed fallback string,
                                // not null.
                                Regex(StringDecoder.decode(16624)).find(message)?.value
                                    ?: StringDecoder.decode(16625)
                            } else {
                                null
                            }
                        fragment.binding.pinView.setText(otp)
                    }
                }
            }
        }
    }
}
