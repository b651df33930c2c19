/*
 * Click handler that opens the notification screen when a session flag is set. Otherwise it saves
 * the wait string into session preferences and shows the fragment's please-wait state.
 */
package app.ui.dashboard

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import app.session.SessionPrefs
import storage.PreferenceStore
import app.strings.StringTable
import com.garvanix.android.R
import com.garvanix.android.ui.notification.tab.NotificationActivity

class NotificationClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        // The flag defaults to false, so a missing key takes the waiting branch.
        if (SessionPrefs.prefs.getBoolean(StringTable.lookup(32712), false)) {
            val intent = Intent(
                fragment.activity,
                NotificationActivity::class.java
            )
            fragment.startActivity(intent)
        } else {
            val message = fragment.getString(R.string.wait)
            val prefs = SessionPrefs.prefs
            // Both key and value go through PreferenceStore conversions, and the edit block
            // applies the change asynchronously.
            prefs.sharedPreferences
                .edit {
                    putString(
                        PreferenceStore.toKey(StringTable.lookup(32714)),
                        PreferenceStore.toValue(prefs, message)
                    )
                }
            // The preference write is requested before the wait state is shown.
            fragment.showPleaseWait()
        }
    }
}
