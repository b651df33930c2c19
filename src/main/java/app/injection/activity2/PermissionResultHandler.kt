/*
 * Handles the outcome of a permission request for the activity and also forwards task success to a
 * DrataRoCompletionHandler. When the permission is granted, a toast is shown. When it is denied on
 * Android 13 or later, one of two dialogs appears with the same positive label. If the system says
 * a rationale should be shown, the button gets RequestNotificationPermissionListener; otherwise it
 * gets OpenAppSettingsListener. A denial on older versions shows nothing.
 */
package app.injection.activity2

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import app.otp2.DrataRoCompletionHandler
import app.dialog.AlertDialogBuilder
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import app.strings.StringLookup
import app.ui4.ToastFactory
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity

/**
 * Serves two roles. What target must be depends on the entry point: the activity for permission
 * results, a DrataRoCompletionHandler for onSuccess. A mismatch throws ClassCastException.
 */
class PermissionResultHandler(@JvmField val target: Any) :
    ActivityResultCallback<Boolean>,
    SuccessListener<Void> {

    override fun onActivityResult(isGranted: Boolean) {
        val activity = target as LoginUnregisterDeviceSuccessActivity
        if (!isGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after the user has chosen not to be asked again, so either of those cases leads
                // to the second dialog.
                val checkResult = activity.shouldShowRequestPermissionRationale(StringLookup.get(31972))
                val okLabel = StringLookup.get(31973)
                if (checkResult) {
                    val builder = AlertDialogBuilder(activity, 2132083037)
                    val params = builder.params
                    params.mTitle = StringLookup.get(31974)
                    params.mMessage = StringLookup.get(31975)
                    val listener = RequestNotificationPermissionListener(activity)
                    params.mPositiveButtonText = okLabel
                    params.mPositiveButtonListener = listener
                    builder.prepare()
                    builder.create().show()
                    return
                }
                val builder = AlertDialogBuilder(activity, 2132083037)
                val params = builder.params
                params.mTitle = StringLookup.get(31976)
                params.mMessage = StringLookup.get(31977)
                val listener = OpenAppSettingsListener(activity)
                params.mPositiveButtonText = okLabel
                params.mPositiveButtonListener = listener
                builder.prepare()
                builder.create().show()
            }
            return
        }
        ToastFactory.makeToast(activity, StringLookup.get(31978))
            .show()
    }

    /**
     * The Void result, normally null, is passed on to the completion handler unchanged.
     */
    override fun onSuccess(newValue: Void?) {
        (target as DrataRoCompletionHandler).invoke(newValue)
    }
}
