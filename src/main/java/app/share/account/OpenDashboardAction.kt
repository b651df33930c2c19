/*
 * Saves a string resource into session preferences under an encoded key, with the value also
 * encoded against the store, then opens the dashboard and closes this task's activities.
 */
package app.share.account

import android.content.Intent

import storage.PreferenceStore
import app.session.SessionPrefs

import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.share_account.ShareAccountTabActivity

class OpenDashboardAction(val activity: ShareAccountTabActivity) : Function0<Any?> {
    override fun invoke(): Any {
        val savedValue = activity.getString(2132019134)

        val store = SessionPrefs.prefs
        val editor = store.sharedPreferences.edit()
        editor.putString(
            PreferenceStore.encodeKey(StringLookup.StringTable.get(17844)),
            PreferenceStore.encodeValue(store, savedValue)
        )
        // apply() writes asynchronously, so the save may still be pending when the dashboard
        // starts.
        editor.apply()

        val intent = Intent(activity, DashboardActivity::class.java)

        activity.startActivity(intent)
        // finishAffinity closes this activity and every activity below it with the same affinity,
        // leaving the dashboard as the screen to return to.
        activity.finishAffinity()

        return Unit
    }
}
