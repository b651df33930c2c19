/*
 * Resets stored account, session and notification state and restarts the app at SplashActivity,
 * triggered by a Snackbar callback rather than a button handler. When the snackbar becomes
 * visible, onShown walks through AccountPrefs, overwriting each stored key through
 * PreferenceStore.encodeKey and encryptValue and setting in-memory properties to one shared value,
 * then calls SessionPrefs.resetSession. It then unsubscribes from a messaging topic, zeroes the
 * notification count and launcher badge, and clears four keys in PrefsHolder.prefs. Finally it
 * launches the splash screen and closes the current task's activities, using currentFragment for
 * context and activity.
 */
package app.account2

import android.content.Intent
import me.leolin.shortcutbadger.ShortcutBadger as BadgeUpdater
import com.google.firebase.messaging.FirebaseMessaging as MessagingProvider
import app.di.component.PreferenceWriter as BooleanPrefWriter
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.session.SessionPrefs
import app.session.StringPrefWriter
import storage.PreferenceStore
import app.strings.StringTable
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.ui.splash.SplashActivity

/**
 * Clears the stored account and session data once the snackbar is shown,
 * then restarts the app at the splash screen.
 */
class SnackbarShownResetCallback(@JvmField val currentFragment: MoreFragment) : Snackbar.Callback() {
    /**
     * Snackbar.Callback calls this as soon as the snackbar appears, so the whole reset runs while
     * the message is still on screen, not after the user dismisses it. The sb argument is never
     * read.
     */
    override fun onShown(sb: Snackbar?) {
        // apply makes currentFragment the receiver, so requireContext, startActivity, getActivity
        // and requireActivity below act on that fragment rather than on the callback object.
        currentFragment.apply {
            // This one StringTable entry is the reset value for every string property and string
            // key below, so changing it changes what all of them are reset to.
            val prefValue = StringTable.get(26981)
            // Key names are never stored in plain form: each goes through
            // PreferenceStore.encodeKey. Values either pass through StringPrefWriter or
            // BooleanPrefWriter, or are encrypted inline with encryptValue and saved with a fresh
            // editor and apply().
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26980))) }
            // Inline writes store booleans and numbers as their string forms, here "false", after
            // encryption, so the key holds encrypted text rather than a SharedPreferences boolean.
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(26982)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            // AccountPrefs property setters are mixed in with raw key writes. What each setter
            // persists is decided inside AccountPrefs, not here.
            AccountPrefs.SHARE_ACCOUNT = false
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(26983)), PreferenceStore.encryptValue(it, prefValue)).apply() }
            AccountPrefs.USERNAME = prefValue
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(26984)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.biometricToken = prefValue
            AccountPrefs.biometricType = prefValue
            AccountPrefs.greetings = prefValue
            AccountPrefs.secureValue = prefValue
            AccountPrefs.email = prefValue
            AccountPrefs.mobileNumber = prefValue
            AccountPrefs.INITIAL = prefValue
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26985))) }
            // Counters are reset by storing the encrypted text "0". The same pattern is reused for
            // the keys from StringTable 26998, 26999 and 27031.
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(26986)), PreferenceStore.encryptValue(it, 0.toString())).apply() }
            AccountPrefs.hasCC = false
            AccountPrefs.hasAcc = false
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(26987)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.consentCollection = prefValue
            // BooleanPrefWriter takes the value first and the prefs holder second, the reverse of
            // StringPrefWriter's argument order. Each call in this run resets one encoded key to
            // false.
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26988))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26989))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26990))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26991))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26992))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26993))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26994))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26995))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26996))) }
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(26997))) }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(26998)), PreferenceStore.encryptValue(it, 0.toString())).apply() }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(26999)), PreferenceStore.encryptValue(it, 0.toString())).apply() }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27000))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27001))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27002))) }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27003)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.CIF_NUMBER = prefValue
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27004)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.ekycData = prefValue
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27005))) }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27006)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.PRODUCT_ID = prefValue
            AccountPrefs.FirstTimeLogin = prefValue
            // These AccountPrefs helpers do their clearing inside AccountPrefs. Here they sit
            // among the direct writes, so they run before SessionPrefs.resetSession and the
            // notification cleanup.
            AccountPrefs.resetUpdateCsa()
            AccountPrefs.clearRequestType()
            AccountPrefs.clearRequestReason()
            AccountPrefs.resetClientEnrollmentCsaId()
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27007))) }
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27008))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27009))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27010))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27011))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27012))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27013))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27014))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27015))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27016))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27017))) }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27018)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.CHANNEL_ID = prefValue
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27019))) }
            // The shared reset string is encrypted inline here instead of going through
            // StringPrefWriter, the same mix used for the key from StringTable 27024.
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27020)), PreferenceStore.encryptValue(it, prefValue)).apply() }
            AccountPrefs.MAA_PARENT_PRODUCT_ID = prefValue
            AccountPrefs.maaProductName = prefValue
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27021))) }
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27022))) }
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27023))) }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27024)), PreferenceStore.encryptValue(it, prefValue)).apply() }
            AccountPrefs.maaRegisteredRefNo = prefValue
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27025))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27026))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27027))) }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27028)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.hasCheckBook = false
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27029)), PreferenceStore.encryptValue(it, false.toString())).apply() }
            AccountPrefs.DEVICE_TRANSFER_STATUS = prefValue
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27030))) }
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27031)), PreferenceStore.encryptValue(it, 0.toString())).apply() }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27032))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27033))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27034))) }
            AccountPrefs.prefs.let { BooleanPrefWriter.write(false, it, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27035))) }
            AccountPrefs.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27036))) }
            // This is the only inline write in the reset that stores true rather than false, 0 or
            // the shared reset string. The key therefore ends up set after the reset instead of
            // cleared.
            AccountPrefs.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27037)), PreferenceStore.encryptValue(it, true.toString())).apply() }
            // More clearing helpers on AccountPrefs, followed by direct property resets of profile
            // and photo values to the shared reset string.
            AccountPrefs.resetFromIxsafen()
            AccountPrefs.clearFirstNameEkyc()
            AccountPrefs.clearLastNameEkyc()
            AccountPrefs.countryBirth = prefValue
            AccountPrefs.fullNameIxsafen = prefValue
            AccountPrefs.birthDateIxsafen = prefValue
            AccountPrefs.photo = prefValue
            AccountPrefs.photoUrl = prefValue
            // The session is reset only after all the AccountPrefs writes and helper calls above
            // have run, and before the messaging and badge cleanup.
            SessionPrefs.resetSession()

            // FirebaseMessaging.getInstance returns the app's shared messaging instance, so this
            // unsubscribe affects the whole app, not just this screen.
            val messaging = MessagingProvider.getInstance()
            // The topic name is read with the StringTable 27038 string used directly as the key,
            // without encodeKey. If getString returns null, the shared reset string is used as the
            // topic.
            val topic = AccountPrefs.prefs.getString(StringTable.get(27038), prefValue) ?: prefValue
            // unsubscribeFromTopic returns a Task that is not awaited, so the restart below goes
            // ahead without waiting for the unsubscribe to finish.
            messaging.unsubscribeFromTopic(topic)
            // The stored unread count and the launcher badge are both set to 0, so no leftover
            // count survives the reset. ShortcutBadger treats a count of 0 as removing the badge.
            SessionPrefs.setNotificationCount(0)
            BadgeUpdater.applyCount(requireContext(), 0)

            // A second store, PrefsHolder.prefs, gets the same encoded-key treatment for four
            // keys. Three are reset to the shared string and the last one to the encrypted text
            // "false".
            PrefsHolder.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27039))) }
            PrefsHolder.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27040))) }
            PrefsHolder.prefs.let { StringPrefWriter.write(it, prefValue, it.sharedPreferences.edit(), PreferenceStore.encodeKey(StringTable.get(27041))) }
            PrefsHolder.prefs.let { it.sharedPreferences.edit().putString(PreferenceStore.encodeKey(StringTable.get(27042)), PreferenceStore.encryptValue(it, false.toString())).apply() }

            // The splash screen is started before finishAffinity, so a new activity is already on
            // its way when the current ones close. The Intent uses getActivity() as its context.
            startActivity(Intent(getActivity(), SplashActivity::class.java))
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity. Back therefore cannot return to screens that showed the account data
            // cleared above.
            requireActivity().finishAffinity()
        }
    }
}
