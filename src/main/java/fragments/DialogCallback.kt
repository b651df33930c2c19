package fragments

import android.content.Intent
import me.leolin.shortcutbadger.ShortcutBadger as BadgeUpdater
import app.bottomsheet2.ChoiceBottomSheetFragment
import app.context.AppContextProvider
import storage.PreferenceStore
import app.session.SessionPrefs
import app.strings.StringLookup
import app.ui4.ToastFactory
import com.garvanix.android.ui.notification.tab.NotificationActivity

class DialogCallback(
    private val fragment: NotificationFragment, private val isRead: Boolean
) : ChoiceBottomSheetFragment.OnSelectionListener {

    override fun onSelected(item: String) {
        val ctx = fragment.context
        val msg = item
        // Falls back to the application context when the fragment is detached.
        ToastFactory.makeToast(if (ctx == null) AppContextProvider.get() else ctx, msg).show()
        if (!isRead) {
            // Decrement the stored unread counter and refresh the badge
            val key = StringLookup.get(7105)
            // A stored 0 becomes -1.
            val newVal = SessionPrefs.prefs.getInt(key, 0) - 1
            val prefs = SessionPrefs.prefs
            val editor = prefs.sharedPreferences.edit()
            // Key and value go through PreferenceStore encoding and are stored as a string, not
            // with putInt.
            editor.putString(
                PreferenceStore.encodeKey(key),
                PreferenceStore.encodeValue(prefs, newVal.toString())
            )
            // apply updates memory at once and writes to disk in the background.
            editor.apply()
            BadgeUpdater.applyCount(
                fragment.requireContext(), SessionPrefs.prefs
                    .getInt(key, 0)
            )
        }
        // Every selection reopens NotificationActivity, whatever the read state.
        val intent = Intent(fragment.activity, NotificationActivity::class.java)
        fragment.startActivity(intent)
    }
}
