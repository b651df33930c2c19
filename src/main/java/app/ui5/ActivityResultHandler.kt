/*
 * Handles the result of an activity launched from AdvertiseFragment. It decides whether to show a
 * toast and whether to animate the seek bar back to 0 over 300 ms, based on an int stored in
 * SessionPrefs under a looked-up key, which reads as 0 when the key is missing.
 */
package app.ui5

import android.animation.ObjectAnimator
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.context.AppContextProvider
import app.session.SessionPrefs
import app.ui4.ToastFactory

class ActivityResultHandler(val fragment: AdvertiseFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val sessionPk = StringLookup.StringTable.lookup(11281)
        val sessionPv = StringLookup.StringTable.lookup(11278)
        // Any non-OK result re-enables the fragment first. A positive stored value then shows one
        // toast and returns early, so the seek bar stays where it is.
        if (result.resultCode != Activity.RESULT_OK) {
            fragment.enabled = true
            if (SessionPrefs.prefs.getInt(sessionPk, 0) > 0) {
                ToastFactory.makeToast(
                    fragment.context ?: AppContextProvider.appContext(),
                    StringLookup.StringTable.lookup(11282)
                ).show()
                return
            }

            ObjectAnimator.ofInt(fragment.binding.seekBar, sessionPv, 0)
                .setDuration(300)
                .start()
            ToastFactory.makeToast(
                fragment.context ?: AppContextProvider.appContext(),
                StringLookup.StringTable.lookup(11283)
            ).show()
        } else {
            val reason = SessionPrefs.prefs.getInt(sessionPk, 0)
            if (reason <= 0) {
                ObjectAnimator.ofInt(fragment.binding.seekBar, sessionPv, 0)
                    .setDuration(300)
                    .start()
            }
        }
    }
}
