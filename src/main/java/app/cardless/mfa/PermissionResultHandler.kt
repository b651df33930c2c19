/*
 * Handles the result of a location permission request for the cardless MFA dialog. When permission
 * is granted and location is on, it shows the stored coordinates and creates a new
 * ExpiryCountdownTimer, starting it unless the dialog's timer is paused. When permission is
 * granted but location is off, it opens the location settings dialog. When permission is denied,
 * it shows a toast.
 */
package app.cardless.mfa

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.ui4.ToastFactory

class PermissionResultHandler(
    private val fragment: CardlessMfaDialogFragment
) : ActivityResultCallback<Boolean> {



    override fun onActivityResult(
        granted:Boolean
    ) {
        if(granted){
            val context=fragment.requireContext()
            if(LocationUtils.isLocationEnabled(context)){
                // latitude and longitude must already be set on the fragment; the !! throws if
                // either is null.
                fragment.showLocation(
                    fragment.latitude!!
                    ,
                    fragment.longitude!!
                )
                val countDownTimer=ExpiryCountdownTimer(fragment)
                // The timer is stored on the fragment whether or not it is started here.
                fragment.countDownTimer=countDownTimer
                if (!fragment.timerPaused)
                    countDownTimer.start()
            }
            else
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
        }
        else {
            // Falls back to the application context when the fragment has no context.
            val fallbackContext=fragment.context ?: AppContextProvider.applicationContext()
            ToastFactory.makeToast(
                fallbackContext,
                StringLookup.StringTable.lookup(
                    6971
                )
            ).show()
        }
    }
}
