/*
 * Handles a click on the failed QR fund transfer screen. It writes a looked-up string preference
 * through the session's SharedPreferences and starts the dashboard. It then finishes this activity
 * together with its affinity group.
 */
package app.fundtransfer.qrfailed

import android.content.Intent
import android.view.View
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.failed.fund_transfer.FundTransferViaQRFailedActivity
import storage.PreferenceStore
import app.session.SessionPrefs
import stringlookup.StringTable

class ExitToDashboardListener(private val activity: FundTransferViaQRFailedActivity) : View.OnClickListener {

    /**
     * Stores a value in shared preferences and replaces the current
     * activity stack with a new [DashboardActivity].
     */
    override fun onClick(v: View?) {
        run {
            val host = activity
            val next = Intent(host, DashboardActivity::class.java)
            run {
                val store = SessionPrefs.prefs
                val prefs = store.preferences.edit()
                run {
                    val k = StringTable.get(29669)
                    val key = PreferenceStore.stringPreferenceKey(k)
                    val v = StringTable.get(29670)
                    val value = PreferenceStore.stringPreferenceValue(store, v)
                    prefs.putString(key, value)
                    Unit
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the dashboard can already read the new value when it starts.
                prefs.apply()
            }
            host.startActivity(next)
        }
        run {
            // This runs after startActivity, so the dashboard is already launched when
            // finishAffinity closes this activity and those below it with the same affinity.
            activity.finishAffinity()
        }
    }
}
