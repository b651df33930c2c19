package app.actions

import android.content.Intent
import android.view.View
import storage.PreferenceStore
import app.session.SessionPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity

/**
 * Click listeners bound to a target.
 * kind 0 = OtpDialogFragment action button; other kinds = FundTransferViaQRSuccessActivity
 * stores a session flag and returns to the dashboard.
 */
class ClickActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as OtpDialogFragment).submitOtp()
            else -> {
                val activity = target as FundTransferViaQRSuccessActivity
                val prefs = SessionPrefs.prefs
                val editor = prefs.prefs.edit()
                // The key goes through formatKey and the value through formatValue with the prefs
                // before being stored.
                editor.putString(PreferenceStore.formatKey(hhk.g_2.a(6690)), PreferenceStore.formatValue(prefs, hhk.g_2.a(6691)))
                // apply updates the in-memory prefs at once and writes to disk later, so the
                // dashboard can read the flag immediately.
                editor.apply()
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                // Clears this screen and the ones below it in the task, so back does not return to
                // the success screen.
                activity.finishAffinity()
            }
        }
    }
}
