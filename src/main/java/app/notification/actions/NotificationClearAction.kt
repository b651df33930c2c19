/*
 * Refreshes the notification messages, resets the stored badge counter to zero, sets the launcher
 * badge from that stored value and cancels all notifications the app has posted.
 */
package app.notification.actions

import app.session.SessionPrefs
import storage.PreferenceStore
import me.leolin.shortcutbadger.ShortcutBadger as BadgeUpdater
import androidx.core.app.NotificationManagerCompat as NotificationSender
import com.garvanix.android.ui.notification.tab.NotificationActivity
import kotlin.Unit

class NotificationClearAction(
    val activity: NotificationActivity
) : Function0<Unit> {

    override fun invoke() {

        activity.viewModel.loadMessage()

        // Reset badge count in SessionPrefs.prefs
        val store = SessionPrefs.prefs
        val editor = store.sharedPreferences.edit()
        val key = hhk.g_2.a(14765)
        // The zero is stored as an encrypted string under PreferenceStore.keyName(key), and
        // apply() writes it asynchronously.
        editor.putString(PreferenceStore.keyName(key), PreferenceStore.encryptValue(store, 0.toString()))
        editor.apply()

        // Because getInt defaults to 0, the badge shows zero even when no stored entry is found
        // for the key.
        BadgeUpdater.applyCount(activity, SessionPrefs.prefs.getInt(
            key,
            0
        ))

        // Clear notifications
        NotificationSender.from(activity).cancelAll()
    }

}
