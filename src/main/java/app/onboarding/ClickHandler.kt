package app.onboarding

import android.content.Intent
import android.view.View
import app.resources.StringTable
import app.session.PreferenceWriter
import app.session.PrefsHolder
import app.session.SessionPrefs
import storage.PreferenceStore
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingCompleteActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionDialogFragment

/**
 * One listener class serves several screens: kind picks the branch, and target must be of the type
 * that branch casts to, or onClick throws ClassCastException. (Any kind other than 0 and 1, the
 * identity-capture SDK's user consent click that the shrinker merged in here, is left to the
 * library: no app code makes it.)
 */
class ClickHandler(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick( view: View) {
        when (kind) {
            0 -> {
                val target = target as OnBoardingCompleteActivity
                // If the stored flag is true the session is reset; otherwise two session
                // preferences are written. Either way the dashboard opens next.
                if (PrefsHolder.prefs.getBoolean(StringTable.lookup(22353), false)) {
                    SessionPrefs.resetSession()
                } else {
                    val sessionPrefs = SessionPrefs.prefs
                    val editor = sessionPrefs.prefs.edit()
                    val key = PreferenceStore.encodeKey(StringTable.lookup(22354))
                    PreferenceWriter.saveString(sessionPrefs, StringTable.lookup(22355), editor, key)

                    val store = SessionPrefs.prefs
                    val storeEditor = store.prefs.edit()
                    storeEditor.putString(
                        PreferenceStore.encodeKey(StringTable.lookup(22356)),
                        PreferenceStore.encodeValue(store, 0.toString())
                    )
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the dashboard already sees the new value.
                    storeEditor.apply()
                }
                val intent = Intent(target, DashboardActivity::class.java)
                target.startActivity(intent)
                // finishAffinity closes every activity of this task below, so Back from the
                // dashboard cannot return to onboarding.
                target.finishAffinity()
            }

            1 -> {
                val dialogFragment = target as RedemptionDialogFragment
                // The listener may be null; the dialog is dismissed whether or not a result is
                // delivered.
                dialogFragment.listener?.onResult(true)
                dialogFragment.dismiss()
            }
        }
    }
}
