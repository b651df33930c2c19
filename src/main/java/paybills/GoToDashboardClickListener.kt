/*
 * Saves one encrypted entry in the session shared preferences, then opens the dashboard and clears
 * this task's back stack.
 */
package paybills

import android.content.Intent
import android.view.View
import app.session.SessionPrefs
import storage.PreferenceStore
import StringLookup.StringTable
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.failed.pay_bills.PayBillsViaQRFailedActivity

internal class GoToDashboardClickListener(
    private val activity: PayBillsViaQRFailedActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val sessionPrefs = SessionPrefs.prefs
        val sharedPrefs = sessionPrefs.sharedPreferences
        val editor = sharedPrefs.edit()

        // Store the hashed key with its encoded value before leaving the screen
        val hashedKey = PreferenceStore.hashKey(StringTable.get(34481))
        val encryptedValue = PreferenceStore.encryptValue(sessionPrefs, StringTable.get(34482))
        editor.putString(hashedKey, encryptedValue)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the entry is visible before the screen changes.
        editor.apply()

        val intent = Intent(activity, DashboardActivity::class.java)
        activity.startActivity(intent)
        // Closes this activity and those below it with the same affinity, so Back cannot return to
        // the failure screen.
        activity.finishAffinity()
    }
}
