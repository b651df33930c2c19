package activity

import android.content.Intent
import android.view.View
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import storage.PreferenceStore as SecurePreferences
import app.session.PrefsHolder as PreferenceStore
import strings.EncodedStrings

/**
 * Type 0 saves the flag and opens the dashboard. (Any other type, the identity-capture SDK's
 * permissions screen click that the shrinker merged in here, is left to the library: no app code
 * makes it.)
 */
class ClickDispatcher(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.type) {
            0 -> {
                val activity = target as PayBillsViaQRSuccessActivity
                val securePreferences = PreferenceStore.securePreferences
                val editor = securePreferences.preferences.edit()
                // Both key and value are stored encoded. apply() queues the write asynchronously,
                // so the dashboard may start before it reaches disk.
                editor.putString(SecurePreferences.encodeKey(EncodedStrings.decode(38469)),
                        SecurePreferences.encodeValue(securePreferences, EncodedStrings.decode(38470)))
                editor.apply()
                val intent = Intent(activity, DashboardActivity::class.java)
                activity.startActivity(intent)
                // This clears this activity and those below it in the task, so Back from the
                // dashboard cannot return here.
                activity.finishAffinity()
            }
        }
    }
}
