/*
 * Handles two kinds of activity result for a held target, chosen by kind. Kind 1 expects a Boolean
 * and a SecurityActivity. True shows its dialog fragment when location is enabled, or the location
 * settings dialog otherwise, and false shows a toast. Any other kind expects an ActivityResult and
 * an OtpDialogFragment, and fills the fragment's pin view from the result's string extra.
 * isChecked reads the target as an ExtrasReader, whatever the kind.
 */
package app.ui.activity

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.base.sheet.OtpDialogFragment
import app.strings.StringDecoder
import app.ui4.ToastFactory
import com.garvanix.android.ui.security.SecurityActivity

class ActivityResultHandler : ActivityResultCallback<Any?>
{
    val target: Any?

    // Selects which result this callback handles.
    val kind: Int

    constructor(target: Any?, kind: Int) {

        this.target = target
        this.kind = kind
    }


    override fun onActivityResult(output: Any?) {
        // The casts of output and target must match the kind, or a ClassCastException is thrown.
        when (kind) {
            1 -> {
                val `is` = output as Boolean
                val activity = target as SecurityActivity
                if (`is`) {
                    if (LocationUtils.isLocationEnabled(activity)) {
                        val dialog = activity.dialogFragment
                        dialog.show(
                                activity.supportFragmentManager,
                                activity.dialogFragment.tag
                        )
                    } else LocationUtils.showLocationSettingsDialog(activity)
                } else {
                    ToastFactory.makeToast(activity, StringDecoder.decode(16356)).show()
                }
            }
            else -> {
                val result = output as ActivityResult
                // A result code other than RESULT_OK, or a null intent, leaves the pin view
                // untouched.
                if (result.resultCode == RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        val otp = intent.getStringExtra(StringDecoder.decode(16351))
                        // Becomes the first regex match in the extra, a decoded fallback when
                        // nothing matches, or null when the extra is absent.
                        val globalMessage: String?
                        if (otp != null) {
                            val regex = StringDecoder.decode(16352).toRegex()
                            val matchResult = regex.find(otp)
                            if (matchResult != null) {
                                globalMessage = matchResult.value
                            } else globalMessage = StringDecoder.decode(16353)
                        } else globalMessage = null
                        val fragment = target as OtpDialogFragment
                        val binding = fragment.binding
                        val pinView = binding.pinView
                        val obj = globalMessage
                        pinView.setText(obj)
                    }
                }
            }
        }
    }

    fun isChecked(index: Int): Boolean
    {
        val reader = target as ExtrasReader
        val indexBitSet = reader.currentState().checkedFlags
        // True when the bit at index equals expectedValue; with expectedValue false, an unset bit
        // counts as checked.
        return indexBitSet.get(index) == reader.expectedValue
    }
}
