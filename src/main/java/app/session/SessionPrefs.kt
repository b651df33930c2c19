/*
 * Holds session state in the PreferenceStore assigned to sharedPref, which must be set first: the
 * login flag, token, expiry, notification values and tap-source values. Getters read literal keys
 * with defaults of an empty string, false or zero. Most setters go through StringPrefWriter or
 * BooleanPrefWriter with an encoded key, while the two Int setters write encoded text through the
 * editor themselves. setLoggedIn and setToken each write their value under more than one key.
 * resetSession calls a fixed sequence of these setters to return the session to its logged-out
 * values.
 */
package app.session

import storage.PreferenceStore
import app.di.component.PreferenceWriter as BooleanPrefWriter

object SessionPrefs {

    // Must be assigned before any read or write below.
    lateinit var sharedPref: PreferenceStore

    // The same store under the other names its readers use.
    val prefs: PreferenceStore get() = sharedPref
    val store: PreferenceStore get() = sharedPref
    val preferences: PreferenceStore get() = sharedPref
    val preferenceStore: PreferenceStore get() = sharedPref
    val instance: PreferenceStore get() = sharedPref
    val sessionPrefs: PreferenceStore get() = sharedPref
    val securePreferences: PreferenceStore get() = sharedPref
    val securePrefs: PreferenceStore get() = sharedPref

    val deviceToken: String
        get() = sharedPref.getString("SessionManager.KEY_DEVICE_TOKEN", "") ?: ""

    var isFromNotification: Boolean
        get() = sharedPref.getBoolean("SessionManager.KEY_FROM_NOTIFICATION", false)
        @JvmName("fromNotificationPut") set(value) = setFromNotification(value)

    /**
     * Read with getInt, defaulting to 0.
     */
    val notificationCount: Int
        get() = sharedPref.getInt("SessionManager.KEY_NOTIFICATION_COUNT", 0)

    val qrTimer: Int
        get() = sharedPref.getInt("SessionManager.KEY_QR_TIMER", 0)

    val tapFrom: String
        get() = sharedPref.getString("SessionManager.KEY_TAP_FROM", "") ?: ""

    val tapFromFavorites: Int
        get() = sharedPref.getInt("SessionManager.KEY_TAP_FROM_FAVORITES", 0)

    val isLoggedIn: Boolean
        get() = sharedPref.getBoolean("SessionManager.KEY_IS_LOGGED_IN", false)

    /**
     * Stores an empty string under the device-token key rather than removing the entry;
     * resetSession calls it.
     */
    fun clearDeviceToken() {
        StringPrefWriter.write(sharedPref, "", sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_DEVICE_TOKEN"))
    }

    fun setFirstInitialLoad() {
        BooleanPrefWriter.write(true, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_IS_FIRST_INITIAL_LOAD"))
    }

    @JvmStatic fun setFrom(from: String?) {
        StringPrefWriter.write(sharedPref, from, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_FROM"))
    }

    fun setFromNotification(isFromNotification: Boolean) {
        BooleanPrefWriter.write(isFromNotification, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_FROM_NOTIFICATION"))
    }

    fun setLastLogin(lastLogin: String?) {
        StringPrefWriter.write(sharedPref, lastLogin, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.LAST_LOGIN"))
    }

    /**
     * Makes four separate writes, each with its own editor. The first is KEY_IS_LOGGED_IN, which
     * isLoggedIn and flagIn read; the other three are the keys the loop builds.
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        BooleanPrefWriter.write(isLoggedIn, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_IS_LOGGED_IN"))
        // The same flag under the keys its readers use: the inactivity countdown (CountdownRunnable) runs while it is
        // set, the terms screen's Agree (ActionLambda 0) agrees for a logged-in user instead of opening sign-up, and the
        // Home's bell (NotificationClickListener) opens the inbox for a logged-in user instead of asking to log in.
        for (id in intArrayOf(28506, 35063, 32712)) {
            BooleanPrefWriter.write(isLoggedIn, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(id)))
        }
    }

    fun setNotificationId(notificationId: String?) {
        StringPrefWriter.write(sharedPref, notificationId, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_NOTIFICATION_ID"))
    }

    fun setNotificationType(notificationType: String?) {
        StringPrefWriter.write(sharedPref, notificationType, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_NOTIFICATION_TYPE"))
    }

    /**
     * Builds the edit by hand: the count becomes its decimal text and is encoded before putString.
     * For example, 3 is stored as encodeValue(sharedPref, "3") under the encoded key.
     */
    fun setNotificationCount(notificationCount: Int) {
        val editor = sharedPref.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey("SessionManager.KEY_NOTIFICATION_COUNT"),
            PreferenceStore.encodeValue(sharedPref, notificationCount.toString())
        )
        // Nothing is saved until apply() runs on the editor.
        editor.apply()
    }

    fun setExpires(expires: String?) {
        StringPrefWriter.write(sharedPref, expires, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_EXPIRES"))
    }

    @JvmStatic fun setTapFrom(tapFrom: String?) {
        StringPrefWriter.write(sharedPref, tapFrom, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_TAP_FROM"))
    }

    /**
     * Uses the same hand-built encoding as setNotificationCount. resetSession calls it with 0,
     * which is stored as the encoded text "0".
     */
    @JvmStatic fun setTapFromFavorites(tapFromFavorites: Int) {
        val editor = sharedPref.preferences.edit()
        editor.putString(
            PreferenceStore.encodeKey("SessionManager.KEY_TAP_FROM_FAVORITES"),
            PreferenceStore.encodeValue(sharedPref, tapFromFavorites.toString())
        )
        editor.apply()
    }

    /**
     * Writes KEY_TOKEN first, the key that token reads, then writes the same value under a second
     * key.
     */
    fun setToken(token: String?) {
        StringPrefWriter.write(sharedPref, token, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_TOKEN"))
        // The same token under the key the API services read it from (ServiceModule.createRetrofitService).
        StringPrefWriter.write(sharedPref, token, sharedPref.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(19634)))
    }

    /**
     * Runs a fixed order of writes. The tap-favorites count becomes 0, and tap source, expiry and
     * token get one shared value. The logged-in flag goes false on all four of its keys, and the
     * device token is emptied. Finally, the biometric max-attempt flag and one more flag, under
     * the key from hhk.g_2.a(7162), are both set false.
     */
    @JvmStatic fun resetSession() {
        setTapFromFavorites(0)
        // Fetched once and reused for tap source, expiry and token, so all three get the same
        // stored text; setToken also writes it under its second key.
        val value = hhk.g_2.a(7161)
        setTapFrom(value)
        setExpires(value)
        setLoggedIn(false)
        setToken(value)
        clearDeviceToken()
        setBiometricMaxAttempt(false)
        BooleanPrefWriter.write(false, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey(hhk.g_2.a(7162)))
    }

    fun setUserId(userId: String?) {
        StringPrefWriter.write(sharedPref, userId, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_USER_ID"))
    }

    fun setSessionActive(isSessionActive: Boolean) {
        BooleanPrefWriter.write(isSessionActive, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_IS_SESSION_ACTIVE"))
    }

    /** The logout worker's name for the session reset. */
    fun clearSession() = resetSession()

    /**
     * resetSession passes false here; the flag is written under KEY_IS_BIOMETRIC_MAX_ATTEMPT.
     */
    @JvmStatic fun setBiometricMaxAttempt(isBiometricMaxAttempt: Boolean) {
        BooleanPrefWriter.write(isBiometricMaxAttempt, sharedPref, sharedPref.preferences.edit(), PreferenceStore.encodeKey("SessionManager.KEY_IS_BIOMETRIC_MAX_ATTEMPT"))
    }


    // The property and call forms of the accessors above, as their callers write them.
    @JvmName("tapFromOf") fun getTapFrom() = tapFrom
    /**
     * Renamed because the tapFromFavorites property already compiles to getTapFromFavorites(); the
     * renames on the two neighbouring getters follow the same rule.
     */
    @JvmName("tapFromFavoritesOf") fun getTapFromFavorites() = tapFromFavorites
    @JvmName("notificationCountOf") fun getNotificationCount() = notificationCount
    /**
     * Always stores true, since it takes no argument.
     */
    fun markFirstInitialLoad() = setFirstInitialLoad()

    var notificationId: String
        @JvmName("notificationIdValue") get() = sharedPref.getString("SessionManager.KEY_NOTIFICATION_ID", "") ?: ""
        @JvmName("notificationIdPut") set(value) = setNotificationId(value)

    var notificationType: String
        @JvmName("notificationTypeValue") get() = sharedPref.getString("SessionManager.KEY_NOTIFICATION_TYPE", "") ?: ""
        @JvmName("notificationTypePut") set(value) = setNotificationType(value)

    var from: String
        @JvmName("fromValue") get() = sharedPref.getString("SessionManager.KEY_FROM", "") ?: ""
        @JvmName("fromPut") set(value) = setFrom(value)

    var flagIn: Boolean
        get() = isLoggedIn
        set(value) = setLoggedIn(value)

    /**
     * The key has no KEY_ segment, the same spelling that setLastLogin writes.
     */
    var last: String
        get() = sharedPref.getString("SessionManager.LAST_LOGIN", "") ?: ""
        set(value) = setLastLogin(value)

    /**
     * The getter reads only KEY_TOKEN, while the setter goes through setToken and so writes both
     * token keys.
     */
    var token: String
        @JvmName("tokenValue") get() = sharedPref.getString("SessionManager.KEY_TOKEN", "") ?: ""
        @JvmName("tokenPut") set(value) = setToken(value)

    /**
     * Another name for the KEY_EXPIRES entry that setExpires writes and resetSession overwrites.
     */
    var sessionExpires: String
        get() = sharedPref.getString("SessionManager.KEY_EXPIRES", "") ?: ""
        set(value) = setExpires(value)
}
