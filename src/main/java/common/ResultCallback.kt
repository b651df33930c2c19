package common

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity

/**
 * The location permission answer for [InvestmentConfirmActivity], whose resultLauncher is launched
 * by ActivityActionLambda 1 when the permission is missing. Granted: the same checks that lambda
 * makes, so the purchase is submitted only with location on. Refused: a toast, and nothing is sent.
 */
class ResultCallback(private val activity: InvestmentConfirmActivity) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        if (result) {
            if (LocationUtils.isLocationEnabled(activity)) {
                activity.startCardlessWithdrawal()
            } else {
                LocationUtils.showLocationSettingsDialog(activity)
            }
        } else {
            ToastFactory.makeToast(activity, activity.getString(R.string.enable_location_mfa)).show()
        }
    }
}
